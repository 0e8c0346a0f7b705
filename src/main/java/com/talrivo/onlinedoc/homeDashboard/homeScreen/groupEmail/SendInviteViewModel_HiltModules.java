/*
 * Registers SendInviteViewModel with Hilt through two Dagger modules. One binds the view model
 * into a map keyed by its fully qualified class name. The other adds that same name to a set of
 * keys.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendInviteViewModel_HiltModules {
  private SendInviteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel")
    public abstract ViewModel binds(SendInviteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey above character for character. Otherwise the key set
      // and the view-model map disagree.
      return "com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel";
    }
  }
}
