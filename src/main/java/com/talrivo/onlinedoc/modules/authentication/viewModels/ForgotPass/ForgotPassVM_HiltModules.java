/*
 * Registers ForgotPassVM in two parts. BindsModule puts the view model into a map of ViewModel
 * bindings, keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two string literals are spelled identically, so the set entry matches the map key.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPassVM_HiltModules {
  private ForgotPassVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM")
    public abstract ViewModel binds(ForgotPassVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM";
    }
  }
}
