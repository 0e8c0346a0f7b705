/*
 * A Dagger Factory for HeaderView2 that holds three providers: a HeaderDashboardBinding, a String
 * passed as group, and a User passed as groupData. Each get() pulls one fresh value from every
 * provider and passes them to the constructor in that order. newInstance builds the header
 * straight from values the caller already has.
 */
package com.talrivo.onlinedoc.rest;

import com.talrivo.onlinedoc.databinding.HeaderDashboardBinding;
import com.talrivo.onlinedoc.modules.authentication.models.signin.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderView2_Factory implements Factory<HeaderView2> {
  private final Provider<HeaderDashboardBinding> bindingProvider;

  /**
   * A plain String binding is matched by type and qualifier only, and none is shown here, so
   * whatever String binding is visible supplies group.
   */
  private final Provider<String> groupProvider;

  private final Provider<User> groupDataProvider;

  public HeaderView2_Factory(Provider<HeaderDashboardBinding> bindingProvider,
      Provider<String> groupProvider, Provider<User> groupDataProvider) {
    this.bindingProvider = bindingProvider;
    this.groupProvider = groupProvider;
    this.groupDataProvider = groupDataProvider;
  }

  @Override
  public HeaderView2 get() {
    // The providers are read in the order binding, group, groupData, which matches the
    // constructor's parameters.
    return newInstance(bindingProvider.get(), groupProvider.get(), groupDataProvider.get());
  }

  public static HeaderView2_Factory create(Provider<HeaderDashboardBinding> bindingProvider,
      Provider<String> groupProvider, Provider<User> groupDataProvider) {
    return new HeaderView2_Factory(bindingProvider, groupProvider, groupDataProvider);
  }

  public static HeaderView2 newInstance(HeaderDashboardBinding binding, String group,
      User groupData) {
    return new HeaderView2(binding, group, groupData);
  }
}
