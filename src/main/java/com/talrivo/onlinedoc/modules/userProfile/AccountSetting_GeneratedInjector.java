/*
 * Declares the single method an injection component implements to supply an AccountSetting
 * instance's dependencies.
 */
package com.talrivo.onlinedoc.modules.userProfile;

public interface AccountSetting_GeneratedInjector {
  void injectAccountSetting(
      com.talrivo.onlinedoc.modules.userProfile.AccountSetting accountSetting);
}
