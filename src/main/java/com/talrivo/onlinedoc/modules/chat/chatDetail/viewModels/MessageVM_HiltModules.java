/*
 * Registers MessageVM with Dagger multibindings: KeyModule adds its class-name string to a set of
 * strings, and BindsModule adds the view model to a map of ViewModel under that same string key.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageVM_HiltModules {
  private MessageVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule contributes, so set entries and map keys line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM")
    public abstract ViewModel binds(MessageVM vm);
  }
}
