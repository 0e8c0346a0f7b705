/*
 * Declares one void method whose only parameter is a SplashActivity instance.
 */
package com.talrivo.onlinedoc.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
