/*
 * Builds GroupEmailRepo objects for Dagger from a stored BaseFragment provider. create() wraps a
 * provider, and newInstance() builds directly from a given fragment.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.repositories;

import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupEmailRepo_Factory implements Factory<GroupEmailRepo> {
  private final Provider<BaseFragment> baseFragmentProvider;

  public GroupEmailRepo_Factory(Provider<BaseFragment> baseFragmentProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public GroupEmailRepo get() {
    // The provider is asked again on every call, and each call constructs a new repository around
    // whatever fragment it returns.
    return newInstance(baseFragmentProvider.get());
  }

  public static GroupEmailRepo_Factory create(Provider<BaseFragment> baseFragmentProvider) {
    return new GroupEmailRepo_Factory(baseFragmentProvider);
  }

  public static GroupEmailRepo newInstance(BaseFragment baseFragment) {
    return new GroupEmailRepo(baseFragment);
  }
}
