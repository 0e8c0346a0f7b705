/*
 * Declares one void method that takes an OnlineDoc instance as its parameter.
 */
package com.talrivo.onlinedoc.activity;

public interface OnlineDoc_GeneratedInjector {
  void injectOnlineDoc(OnlineDoc onlineDoc);
}
