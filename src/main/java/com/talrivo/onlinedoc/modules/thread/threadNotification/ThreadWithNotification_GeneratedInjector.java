/*
 * Declares the single method through which Hilt injects dependencies into a ThreadWithNotification
 * instance.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification;

public interface ThreadWithNotification_GeneratedInjector {
  void injectThreadWithNotification(ThreadWithNotification threadWithNotification);
}
