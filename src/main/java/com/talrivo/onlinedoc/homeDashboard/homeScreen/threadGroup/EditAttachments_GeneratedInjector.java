/*
 * Declares one method that receives an EditAttachments instance so its dependencies can be
 * injected.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup;

public interface EditAttachments_GeneratedInjector {
  void injectEditAttachments(EditAttachments editAttachments);
}
