/*
 * Builds ContactsAdapter.ContactHeaderHolder objects for Dagger: get() obtains a
 * ContactHeaderBinding from the stored provider and wraps it in a new holder, so each holder
 * receives whatever binding that provider yields at call time.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.adapter;

import com.talrivo.onlinedoc.databinding.ContactHeaderBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAdapter_ContactHeaderHolder_Factory implements Factory<ContactsAdapter.ContactHeaderHolder> {
  private final Provider<ContactHeaderBinding> bindingProvider;

  public ContactsAdapter_ContactHeaderHolder_Factory(
      Provider<ContactHeaderBinding> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  @Override
  public ContactsAdapter.ContactHeaderHolder get() {
    return newInstance(bindingProvider.get());
  }

  public static ContactsAdapter_ContactHeaderHolder_Factory create(
      Provider<ContactHeaderBinding> bindingProvider) {
    return new ContactsAdapter_ContactHeaderHolder_Factory(bindingProvider);
  }

  /**
   * This static entry point builds a holder directly from a binding already in hand, bypassing any
   * provider.
   */
  public static ContactsAdapter.ContactHeaderHolder newInstance(ContactHeaderBinding binding) {
    return new ContactsAdapter.ContactHeaderHolder(binding);
  }
}
