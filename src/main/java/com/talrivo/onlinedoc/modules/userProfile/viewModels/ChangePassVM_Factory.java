/*
 * Builds ChangePassVM for Dagger from a ChangePasswordRepository. get pulls the repository from
 * the provider given at construction and passes it to newInstance, which runs the constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.repositories.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassVM_Factory implements Factory<ChangePassVM> {
    private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

    public ChangePassVM_Factory(
            Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
        this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    }

    @Override
    public ChangePassVM get() {
        // The provider is queried on every get, so whether the repository is shared or fresh
        // depends on its own binding, not on this factory.
        return newInstance(changePasswordRepositoryProvider.get());
    }

    public static ChangePassVM_Factory create(
            Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
        return new ChangePassVM_Factory(changePasswordRepositoryProvider);
    }

    /**
     * Because newInstance is static, a caller that already holds a repository can build the view
     * model without a provider.
     */
    public static ChangePassVM newInstance(ChangePasswordRepository changePasswordRepository) {
        return new ChangePassVM(changePasswordRepository);
    }
}
