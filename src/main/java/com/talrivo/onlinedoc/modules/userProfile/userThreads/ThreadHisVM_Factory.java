/*
 * Builds ThreadHisVM instances for Dagger. get asks the stored provider for a ThreadHistoryRepo
 * and hands it to newInstance, which calls the constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadHisVM_Factory implements Factory<ThreadHisVM> {
    private final Provider<ThreadHistoryRepo> threadHistoryRepoProvider;

    public ThreadHisVM_Factory(Provider<ThreadHistoryRepo> threadHistoryRepoProvider) {
        this.threadHistoryRepoProvider = threadHistoryRepoProvider;
    }

    @Override
    public ThreadHisVM get() {
        // The repository is fetched again on every get call, so the repository's own binding
        // decides whether view models share one.
        return newInstance(threadHistoryRepoProvider.get());
    }

    public static ThreadHisVM_Factory create(
            Provider<ThreadHistoryRepo> threadHistoryRepoProvider) {
        return new ThreadHisVM_Factory(threadHistoryRepoProvider);
    }

    public static ThreadHisVM newInstance(ThreadHistoryRepo threadHistoryRepo) {
        return new ThreadHisVM(threadHistoryRepo);
    }
}
