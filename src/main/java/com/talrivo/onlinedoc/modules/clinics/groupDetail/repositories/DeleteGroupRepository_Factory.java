/*
 * Hands out DeleteGroupRepository objects through Dagger's Factory interface, with one shared
 * factory and a new repository built on every get() call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories;

import dagger.internal.Factory;

public final class DeleteGroupRepository_Factory implements Factory<DeleteGroupRepository> {
  @Override
  public DeleteGroupRepository get() {
    return newInstance();
  }

  public static DeleteGroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteGroupRepository newInstance() {
    return new DeleteGroupRepository();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access from create(), so only one factory object is
     * ever built.
     */
    private static final DeleteGroupRepository_Factory INSTANCE = new DeleteGroupRepository_Factory();
  }
}
