/*
 * Declares one void method, injectMainActivity, that takes a MainActivity argument.
 */
package com.talrivo.onlinedoc.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
