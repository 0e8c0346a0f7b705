/*
 * Declares a single method that takes an AllGroups object to have its members injected.
 */
package com.talrivo.onlinedoc.modules.clinics;

public interface AllGroups_GeneratedInjector {
  void injectAllGroups(AllGroups allGroups);
}
