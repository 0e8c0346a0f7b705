/*
 * Registers CreateWebLinkVM with Hilt through two Dagger modules. BindsModule contributes the view
 * model to a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a string set.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateWebLinkVM_HiltModules {
  private CreateWebLinkVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the KeyModule string must match for the two entries to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM")
    public abstract ViewModel binds(CreateWebLinkVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM";
    }
  }
}
