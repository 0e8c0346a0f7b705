/*
 * Registers VisitedGroupsVM with Hilt's view-model support in two modules that share one key, the
 * class's fully qualified name. BindsModule maps that key to the view model inside
 * ViewModelComponent. KeyModule adds the same string to a set in ActivityRetainedComponent.
 * Renaming or moving the class requires updating both literals so they stay identical.
 */
package com.talrivo.onlinedoc.modules.dashboard.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitedGroupsVM_HiltModules {
  private VisitedGroupsVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a string-keyed ViewModel map so it can be looked up by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM")
    public abstract ViewModel binds(VisitedGroupsVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM";
    }
  }
}
