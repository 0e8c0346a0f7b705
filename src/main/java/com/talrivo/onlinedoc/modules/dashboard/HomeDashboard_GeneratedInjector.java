/*
 * Declares the method through which a HomeDashboard instance receives its injected dependencies.
 */
package com.talrivo.onlinedoc.modules.dashboard;

public interface HomeDashboard_GeneratedInjector {
  void injectHomeDashboard(HomeDashboard homeDashboard);
}
