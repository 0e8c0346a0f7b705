/*
 * Two Dagger modules register FriendRequestVM with Hilt's view-model support. BindsModule adds the
 * view model to a Map<String, ViewModel> under its fully qualified class name, and KeyModule adds
 * that same string to a Set<String>. Keeping both strings identical keeps the set entry equal to
 * the map key.
 */
package com.talrivo.onlinedoc.modules.users.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendRequestVM_HiltModules {
  private FriendRequestVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM")
    public abstract ViewModel binds(FriendRequestVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM";
    }
  }
}
