package com.talrivo.onlinedoc.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/** The Module to bind @HiltViewModel-annotated ViewModels. */
public final class DirectUploadFileVM_HiltModules {
  private DirectUploadFileVM_HiltModules() {
  }

  /** The Module that binds the ViewModel into a map. */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.viewModels.DirectUploadFileVM")
    public abstract ViewModel binds(DirectUploadFileVM vm);
  }

  /** This module contributes the key for the ViewModel to a set. */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey on BindsModule.binds.
      return "com.talrivo.onlinedoc.viewModels.DirectUploadFileVM";
    }
  }
}
