/*
 * A Dagger Factory that returns a new DirectUploadFileRepo from its no-argument constructor on
 * each get(). No instance is reused unless a scope above this factory caches it. create() returns
 * a single shared factory.
 */
package com.talrivo.onlinedoc.repositories;

import dagger.internal.Factory;

public final class DirectUploadFileRepo_Factory implements Factory<DirectUploadFileRepo> {
  @Override
  public DirectUploadFileRepo get() {
    return newInstance();
  }

  public static DirectUploadFileRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DirectUploadFileRepo newInstance() {
    return new DirectUploadFileRepo();
  }

  private static final class InstanceHolder {
    private static final DirectUploadFileRepo_Factory INSTANCE = new DirectUploadFileRepo_Factory();
  }
}
