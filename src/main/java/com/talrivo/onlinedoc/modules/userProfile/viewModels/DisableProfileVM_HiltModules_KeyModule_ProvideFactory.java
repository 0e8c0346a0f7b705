/*
 * Supplies Dagger with the DisableProfileVM key string from KeyModule.provide. Every create call
 * returns the same factory.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisableProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DisableProfileVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null result from the module would throw a NullPointerException here instead of
        // entering the set.
        return Preconditions.checkNotNullFromProvides(DisableProfileVM_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class builds INSTANCE lazily and only once.
     */
    private static final class InstanceHolder {
        private static final DisableProfileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisableProfileVM_HiltModules_KeyModule_ProvideFactory();
    }
}
