/*
 * Builds UserInfoVM instances for Dagger from two repository providers, one for updating user info
 * and one for reading it. On each call, get() resolves both providers and hands the results to
 * newInstance, which calls the two-argument constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.repositories.GetUserInfoRepository;
import com.talrivo.onlinedoc.modules.userProfile.repositories.UpdateUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoVM_Factory implements Factory<UserInfoVM> {
  private final Provider<UpdateUserInfoRepository> updateUserInfoRepositoryProvider;

  private final Provider<GetUserInfoRepository> getUserInfoRepositoryProvider;

  public UserInfoVM_Factory(Provider<UpdateUserInfoRepository> updateUserInfoRepositoryProvider,
      Provider<GetUserInfoRepository> getUserInfoRepositoryProvider) {
    this.updateUserInfoRepositoryProvider = updateUserInfoRepositoryProvider;
    this.getUserInfoRepositoryProvider = getUserInfoRepositoryProvider;
  }

  @Override
  public UserInfoVM get() {
    // Providers are resolved in parameter order, the update repository first and then the read
    // repository, each time a view model is requested.
    return newInstance(updateUserInfoRepositoryProvider.get(), getUserInfoRepositoryProvider.get());
  }

  public static UserInfoVM_Factory create(
      Provider<UpdateUserInfoRepository> updateUserInfoRepositoryProvider,
      Provider<GetUserInfoRepository> getUserInfoRepositoryProvider) {
    return new UserInfoVM_Factory(updateUserInfoRepositoryProvider, getUserInfoRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories that already exist, without going through the
   * providers.
   */
  public static UserInfoVM newInstance(UpdateUserInfoRepository updateUserInfoRepository,
      GetUserInfoRepository getUserInfoRepository) {
    return new UserInfoVM(updateUserInfoRepository, getUserInfoRepository);
  }
}
