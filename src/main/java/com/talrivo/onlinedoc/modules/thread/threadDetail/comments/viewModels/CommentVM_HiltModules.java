/*
 * Registers CommentVM with Dagger through two modules. BindsModule puts CommentVM into a map of
 * ViewModel keyed by its fully qualified class-name string, and KeyModule adds that same string to
 * a set of strings. Both modules use an identical literal key.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentVM_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor stops it from being
   * instantiated.
   */
  private CommentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM")
    public abstract ViewModel binds(CommentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned literal matches the @StringKey above character for character.
      return "com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM";
    }
  }
}
