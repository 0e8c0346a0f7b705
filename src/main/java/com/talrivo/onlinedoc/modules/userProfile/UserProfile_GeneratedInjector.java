/*
 * Declares the single method an injection component implements to supply a UserProfile instance's
 * dependencies.
 */
package com.talrivo.onlinedoc.modules.userProfile;

public interface UserProfile_GeneratedInjector {
  void injectUserProfile(
      com.talrivo.onlinedoc.modules.userProfile.UserProfile userProfile);
}
