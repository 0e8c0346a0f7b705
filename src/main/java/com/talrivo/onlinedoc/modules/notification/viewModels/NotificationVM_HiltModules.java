/*
 * Registers NotificationVM with Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel keyed by its full class name, and KeyModule adds that same name to a string set. Both
 * strings must stay identical so that the key and the map entry match.
 */
package com.talrivo.onlinedoc.modules.notification.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationVM_HiltModules {
  private NotificationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM")
    public abstract ViewModel binds(NotificationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM";
    }
  }
}
