/*
 * Registers ThreadNotificationVM with Hilt's view-model lookup: one module puts the view model
 * into a String-keyed ViewModel map, the other adds the same key to a String set. Both keys are
 * the full class name and must stay equal.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThreadNotificationVM_HiltModules {
  private ThreadNotificationVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ThreadNotificationVM into the map under its full class name, so a lookup
     * by that name returns it.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM")
    public abstract ViewModel binds(ThreadNotificationVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set, so the map entry above can be recognised by name.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM";
    }
  }
}
