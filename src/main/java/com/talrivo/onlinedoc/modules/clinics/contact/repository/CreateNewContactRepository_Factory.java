/*
 * Supplies CreateNewContactRepository objects through Dagger's Factory interface; create() always
 * returns one shared factory, and each get() builds a new repository with no arguments.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.repository;

import dagger.internal.Factory;

public final class CreateNewContactRepository_Factory implements Factory<CreateNewContactRepository> {
  @Override
  public CreateNewContactRepository get() {
    return newInstance();
  }

  public static CreateNewContactRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateNewContactRepository newInstance() {
    return new CreateNewContactRepository();
  }

  /**
   * Initialised on the first use of create().
   */
  private static final class InstanceHolder {
    private static final CreateNewContactRepository_Factory INSTANCE = new CreateNewContactRepository_Factory();
  }
}
