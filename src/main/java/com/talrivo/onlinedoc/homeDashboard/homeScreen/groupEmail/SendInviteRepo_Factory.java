/*
 * Supplies SendInviteRepo objects to Dagger. Each get() builds a fresh repo, because its
 * constructor takes no arguments.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendInviteRepo_Factory implements Factory<SendInviteRepo> {
  @Override
  public SendInviteRepo get() {
    return newInstance();
  }

  public static SendInviteRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendInviteRepo newInstance() {
    return new SendInviteRepo();
  }

  // This holder defers creating the shared factory until create() first runs. JVM class
  // initialisation guarantees that only one instance is made.
  private static final class InstanceHolder {
    private static final SendInviteRepo_Factory INSTANCE = new SendInviteRepo_Factory();
  }
}
