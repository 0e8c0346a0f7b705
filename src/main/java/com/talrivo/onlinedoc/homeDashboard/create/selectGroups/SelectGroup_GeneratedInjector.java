/*
 * Hilt entry point in FragmentComponent whose injectSelectGroup method lets the component fill
 * SelectGroup's injected members from fragment-level bindings.
 */
package com.talrivo.onlinedoc.homeDashboard.create.selectGroups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectGroup.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectGroup_GeneratedInjector {
  void injectSelectGroup(SelectGroup selectGroup);
}
