/*
 * Registers ThreadHisVM with Dagger in two places. BindsModule puts it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThreadHisVM_HiltModules {
    private ThreadHisVM_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM")
        public abstract ViewModel binds(ThreadHisVM threadHisVM);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // This must stay identical to the StringKey on binds; otherwise the key set and the
            // map disagree.
            return "com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM";
        }
    }
}
