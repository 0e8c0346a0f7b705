/*
 * Registers UserInfoVM with Hilt. BindsModule binds it into the ViewModel map under its fully
 * qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoVM_HiltModules {
  private UserInfoVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM")
    public abstract ViewModel binds(UserInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds so that both entries refer to
      // one view model.
      return "com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM";
    }
  }
}
