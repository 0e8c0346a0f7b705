/*
 * Creates ThreadHistoryRepo through its no-argument constructor. create returns one shared
 * factory, yet each get call still builds a new repository.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads;

import dagger.internal.Factory;

public final class ThreadHistoryRepo_Factory implements Factory<ThreadHistoryRepo> {
    @Override
    public ThreadHistoryRepo get() {
        return newInstance();
    }

    public static ThreadHistoryRepo_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ThreadHistoryRepo newInstance() {
        return new ThreadHistoryRepo();
    }

    /**
     * INSTANCE is built lazily, once, on first use of create.
     */
    private static final class InstanceHolder {
        private static final ThreadHistoryRepo_Factory INSTANCE = new ThreadHistoryRepo_Factory();
    }
}
