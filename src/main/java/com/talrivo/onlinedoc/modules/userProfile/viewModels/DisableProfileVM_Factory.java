/*
 * Builds DisableProfileVM for Dagger from a DeactivateProfileRepository. get fetches the
 * repository from the provider stored at construction and passes it to newInstance, which calls
 * the constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.repositories.DeactivateProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableProfileVM_Factory implements Factory<DisableProfileVM> {
    private final Provider<DeactivateProfileRepository> deactivateProfileRepositoryProvider;

    public DisableProfileVM_Factory(
            Provider<DeactivateProfileRepository> deactivateProfileRepositoryProvider) {
        this.deactivateProfileRepositoryProvider = deactivateProfileRepositoryProvider;
    }

    @Override
    public DisableProfileVM get() {
        // A new provider lookup happens on each get, so the repository's own binding decides
        // whether instances are shared.
        return newInstance(deactivateProfileRepositoryProvider.get());
    }

    public static DisableProfileVM_Factory create(
            Provider<DeactivateProfileRepository> deactivateProfileRepositoryProvider) {
        return new DisableProfileVM_Factory(deactivateProfileRepositoryProvider);
    }

    /**
     * The parameter type is DeactivateProfileRepository even though the view model is
     * DisableProfileVM; swapping either type means changing this factory, the constructor and the
     * binding together.
     */
    public static DisableProfileVM newInstance(
            DeactivateProfileRepository deactivateProfileRepository) {
        return new DisableProfileVM(deactivateProfileRepository);
    }
}
