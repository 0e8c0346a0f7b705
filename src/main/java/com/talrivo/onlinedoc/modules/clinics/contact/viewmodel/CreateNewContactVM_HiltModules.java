/*
 * Registers CreateNewContactVM with Dagger multibindings: KeyModule puts its fully qualified class
 * name into a set of strings, and BindsModule binds the view model into a map of ViewModel under
 * that same name.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateNewContactVM_HiltModules {
  private CreateNewContactVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string are separate literals and must stay equal.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM")
    public abstract ViewModel binds(CreateNewContactVM vm);
  }
}
