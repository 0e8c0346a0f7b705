/*
 * Hands out UpdateGroupSettingRepository objects through Dagger's Factory interface; since the
 * repository takes no dependencies, one shared factory serves every caller and get() builds a new
 * one each time.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories;

import dagger.internal.Factory;

public final class UpdateGroupSettingRepository_Factory implements Factory<UpdateGroupSettingRepository> {
  @Override
  public UpdateGroupSettingRepository get() {
    return newInstance();
  }

  public static UpdateGroupSettingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateGroupSettingRepository newInstance() {
    return new UpdateGroupSettingRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this single factory when create() first touches the holder class.
     */
    private static final UpdateGroupSettingRepository_Factory INSTANCE = new UpdateGroupSettingRepository_Factory();
  }
}
