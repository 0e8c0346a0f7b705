/*
 * Declares one void method, injectbtn3, whose single parameter is a btn3.
 */
package com.talrivo.onlinedoc.btnsPage;

public interface btn3_GeneratedInjector {
  void injectbtn3(btn3 btn3);
}
