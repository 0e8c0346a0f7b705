/*
 * Base that ThreadHistory extends so that its dependencies are injected while the fragment
 * attaches. Either onAttach overload first wraps the host context once in a fragment-bound
 * ContextWrapper and then injects. getContext and onGetLayoutInflater hand out that wrapper, so
 * anything resolved from the fragment or its views reaches the fragment's component.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import com.talrivo.onlinedoc.rest.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import java.lang.SuppressWarnings;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@SuppressWarnings("deprecation")
public abstract class Hilt_ThreadHistory extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If an earlier attach already built the wrapper, it must belong to this same activity,
    // because initializeComponentContext never rebuilds it. A fragment kept across activities
    // fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only initialize the component context once
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // This returns null only before any attach. After that, the wrapper is returned in place of
    // the plain host context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // This overrides BaseFragment's inject. The flag keeps the ThreadHistory injector to one run,
    // although both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((ThreadHistory_GeneratedInjector) this.generatedComponent()).injectThreadHistory(UnsafeCasts.<ThreadHistory>unsafeCast(this));
    }
  }
}
