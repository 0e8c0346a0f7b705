/*
 * Two Dagger modules register AllSysUsersAndFriendsVM with Hilt's view-model support. BindsModule
 * puts the injected view model into a Map<String, ViewModel>, and KeyModule adds a String to a
 * Set<String>. Both use the same fully qualified class-name string, so the set entry matches the
 * map key.
 */
package com.talrivo.onlinedoc.modules.users.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllSysUsersAndFriendsVM_HiltModules {
  private AllSysUsersAndFriendsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM")
    public abstract ViewModel binds(AllSysUsersAndFriendsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM";
    }
  }
}
