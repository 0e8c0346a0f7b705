/*
 * Declares a single method that receives a ViewVideo instance so its dependencies can be filled
 * in.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail;

public interface ViewVideo_GeneratedInjector {
  void injectViewVideo(ViewVideo viewVideo);
}
