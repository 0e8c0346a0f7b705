/*
 * Declares a single method that receives a SelectedThread instance so its dependencies can be
 * filled in.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail;

public interface SelectedThread_GeneratedInjector {
  void injectSelectedThread(SelectedThread selectedThread);
}
