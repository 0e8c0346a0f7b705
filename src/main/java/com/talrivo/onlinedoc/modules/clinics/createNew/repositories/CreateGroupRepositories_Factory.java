/*
 * Dagger factory for CreateGroupRepositories. The repository needs no dependencies, so one shared
 * factory instance serves every request.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.repositories;

import dagger.internal.Factory;

public final class CreateGroupRepositories_Factory implements Factory<CreateGroupRepositories> {
  @Override
  public CreateGroupRepositories get() {
    // Each call builds a new repository, and the factory itself caches nothing.
    return newInstance();
  }

  public static CreateGroupRepositories_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateGroupRepositories newInstance() {
    return new CreateGroupRepositories();
  }

  private static final class InstanceHolder {
    private static final CreateGroupRepositories_Factory INSTANCE = new CreateGroupRepositories_Factory();
  }
}
