/*
 * Builds DeleteProfileVM for Dagger. get takes a DeleteProfileRepository from the stored provider
 * and passes it to newInstance, which calls the constructor; create just wraps a provider in a new
 * factory.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.repositories.DeleteProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProfileVM_Factory implements Factory<DeleteProfileVM> {
    private final Provider<DeleteProfileRepository> deleteProfileRepositoryProvider;

    public DeleteProfileVM_Factory(
            Provider<DeleteProfileRepository> deleteProfileRepositoryProvider) {
        this.deleteProfileRepositoryProvider = deleteProfileRepositoryProvider;
    }

    @Override
    public DeleteProfileVM get() {
        // The repository is requested anew on every get, so sharing is decided by the repository's
        // binding, not here.
        return newInstance(deleteProfileRepositoryProvider.get());
    }

    public static DeleteProfileVM_Factory create(
            Provider<DeleteProfileRepository> deleteProfileRepositoryProvider) {
        return new DeleteProfileVM_Factory(deleteProfileRepositoryProvider);
    }

    /**
     * The static entry point lets a repository already at hand be used directly, bypassing the
     * provider.
     */
    public static DeleteProfileVM newInstance(DeleteProfileRepository deleteProfileRepository) {
        return new DeleteProfileVM(deleteProfileRepository);
    }
}
