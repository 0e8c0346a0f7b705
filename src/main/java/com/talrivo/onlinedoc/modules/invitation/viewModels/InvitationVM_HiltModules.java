/*
 * Registers InvitationVM through two Dagger modules. BindsModule adds the injected instance to a
 * map of ViewModel keyed by the class's fully qualified name. KeyModule adds that same name to a
 * set of strings.
 */
package com.talrivo.onlinedoc.modules.invitation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvitationVM_HiltModules {
  private InvitationVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM")
    public abstract ViewModel binds(InvitationVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
       // Keep this string identical to the @StringKey in BindsModule above.
       return "com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM";
    }
  }
}
