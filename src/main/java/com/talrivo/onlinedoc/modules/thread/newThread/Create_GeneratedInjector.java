/*
 * Declares the hook a Hilt component implements to inject dependencies into a Create.
 */
package com.talrivo.onlinedoc.modules.thread.newThread;

public interface Create_GeneratedInjector {
  void injectCreate(Create create);
}
