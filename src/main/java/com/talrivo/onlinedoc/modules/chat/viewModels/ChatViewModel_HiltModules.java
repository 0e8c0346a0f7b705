/*
 * Registers ChatViewModel with Dagger multibindings: KeyModule puts its class-name string into a
 * set of strings, and BindsModule maps that same string to the view model in a map of ViewModel.
 */
package com.talrivo.onlinedoc.modules.chat.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel vm);
  }
}
