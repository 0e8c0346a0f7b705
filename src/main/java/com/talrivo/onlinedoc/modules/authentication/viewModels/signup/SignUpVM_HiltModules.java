/*
 * Registers SignUpVM with Hilt's ViewModel lookup. BindsModule maps the fully qualified class name
 * to the SignUpVM instance as a ViewModel, and KeyModule adds that same name to a multibound
 * string set.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpVM_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM")
    public abstract ViewModel binds(SignUpVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds character for character, since both identify
      // SignUpVM.
      return "com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM";
    }
  }

  private SignUpVM_HiltModules() {
  }
}
