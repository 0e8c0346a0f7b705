/*
 * Registers GetLinksVM with Hilt through two Dagger modules. BindsModule binds it into the
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that name to a
 * string set.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetLinksVM_HiltModules {
  private GetLinksVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM")
    public abstract ViewModel binds(GetLinksVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on BindsModule.binds so that both refer to the same entry.
      return "com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM";
    }
  }
}
