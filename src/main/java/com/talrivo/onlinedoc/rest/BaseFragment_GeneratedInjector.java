/*
 * Hilt's component implements this to inject the members of an existing BaseFragment.
 */
package com.talrivo.onlinedoc.rest;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
