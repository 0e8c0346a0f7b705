/*
 * Declares one method that receives an ImageViewComment instance so its dependencies can be
 * injected.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup;

public interface ImageViewComment_GeneratedInjector {
  void injectImageViewComment(ImageViewComment imageViewComment);
}
