/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectGlobalSearchedDataFragment to fill the fragment's injected members from fragment-level
 * bindings.
 */
package com.talrivo.onlinedoc.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalSearchedDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlobalSearchedDataFragment_GeneratedInjector {
  void injectGlobalSearchedDataFragment(GlobalSearchedDataFragment globalSearchedDataFragment);
}
