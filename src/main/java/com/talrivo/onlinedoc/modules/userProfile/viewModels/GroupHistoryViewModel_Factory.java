/*
 * Builds GroupHistoryViewModel for Dagger. get fetches a VisitedGroupsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. The repository comes from
 * the dashboard package, not from userProfile.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHistoryViewModel_Factory implements Factory<GroupHistoryViewModel> {
    private final Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider;

    public GroupHistoryViewModel_Factory(
            Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider) {
        this.visitedGroupsRepositoryProvider = visitedGroupsRepositoryProvider;
    }

    @Override
    public GroupHistoryViewModel get() {
        // The provider is consulted on every get, so whether view models share a repository is
        // settled by that repository's binding.
        return newInstance(visitedGroupsRepositoryProvider.get());
    }

    public static GroupHistoryViewModel_Factory create(
            Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider) {
        return new GroupHistoryViewModel_Factory(visitedGroupsRepositoryProvider);
    }

    /**
     * newInstance lets a caller that already holds a VisitedGroupsRepository build the view model
     * without going through a provider.
     */
    public static GroupHistoryViewModel newInstance(
            VisitedGroupsRepository visitedGroupsRepository) {
        return new GroupHistoryViewModel(visitedGroupsRepository);
    }
}
