/*
 * Declares one method, taking an OtherUserProfile, through which that object is injected.
 */
package com.talrivo.onlinedoc.homeDashboard.userProfile;

public interface OtherUserProfile_GeneratedInjector {
  void injectOtherUserProfile(OtherUserProfile otherUserProfile);
}
