/*
 * Declares one void method whose sole parameter is a MainDashboard instance.
 */
package com.talrivo.onlinedoc.activity;

public interface MainDashboard_GeneratedInjector {
  void injectMainDashboard(MainDashboard mainDashboard);
}
