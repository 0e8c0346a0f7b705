/*
 * Lets Dagger obtain NotificationRepo objects through one shared factory held in a lazily
 * initialized holder.
 */
package com.talrivo.onlinedoc.modules.notification.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  @Override
  public NotificationRepo get() {
    // Each get() builds a fresh NotificationRepo with the no-argument constructor, because the
    // factory caches nothing.
    return newInstance();
  }

  public static NotificationRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationRepo newInstance() {
    return new NotificationRepo();
  }

  private static final class InstanceHolder {
    private static final NotificationRepo_Factory INSTANCE = new NotificationRepo_Factory();
  }
}
