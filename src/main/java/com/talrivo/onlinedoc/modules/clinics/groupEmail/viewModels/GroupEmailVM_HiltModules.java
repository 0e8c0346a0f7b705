/*
 * Registers GroupEmailVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the view model into a ViewModel map under its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupEmailVM_HiltModules {
  private GroupEmailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM")
    public abstract ViewModel binds(GroupEmailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must stay identical to the @StringKey above so that the set entry and the map
      // entry name the same class.
      return "com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM";
    }
  }
}
