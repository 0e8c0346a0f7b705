/*
 * A Dagger Factory that creates a new BaseFragment through its no-argument constructor on every
 * get(). create() reuses one stateless factory from InstanceHolder.
 */
package com.talrivo.onlinedoc.rest;

import dagger.internal.Factory;

public final class BaseFragment_Factory implements Factory<BaseFragment> {
  @Override
  public BaseFragment get() {
    return newInstance();
  }

  public static BaseFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseFragment newInstance() {
    return new BaseFragment();
  }

  private static final class InstanceHolder {
    private static final BaseFragment_Factory INSTANCE = new BaseFragment_Factory();
  }
}
