/*
 * Registers DeleteAttachmentVM with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This module contains Dagger / Hilt component bindings for {@link
 * DeleteAttachmentVM}.
 */
public final class DeleteAttachmentVM_HiltModules {
  private DeleteAttachmentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide(). Renaming or moving the
     * class means updating both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM")
    public abstract ViewModel binds(DeleteAttachmentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM";
    }
  }
}
