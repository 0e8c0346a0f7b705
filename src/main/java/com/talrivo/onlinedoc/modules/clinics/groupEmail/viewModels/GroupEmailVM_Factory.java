/*
 * Builds GroupEmailVM objects for Dagger by passing a GroupEmailRepo from the stored provider into
 * the view model's constructor. create() wraps a provider, and newInstance() skips the provider
 * entirely.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels;

import com.talrivo.onlinedoc.modules.clinics.groupEmail.repositories.GroupEmailRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupEmailVM_Factory implements Factory<GroupEmailVM> {
  private final Provider<GroupEmailRepo> groupEmailRepoProvider;

  public GroupEmailVM_Factory(Provider<GroupEmailRepo> groupEmailRepoProvider) {
    this.groupEmailRepoProvider = groupEmailRepoProvider;
  }

  @Override
  public GroupEmailVM get() {
    // Each call asks the repository provider again and constructs a fresh view model.
    return newInstance(groupEmailRepoProvider.get());
  }

  public static GroupEmailVM_Factory create(Provider<GroupEmailRepo> groupEmailRepoProvider) {
    return new GroupEmailVM_Factory(groupEmailRepoProvider);
  }

  public static GroupEmailVM newInstance(GroupEmailRepo groupEmailRepo) {
    return new GroupEmailVM(groupEmailRepo);
  }
}
