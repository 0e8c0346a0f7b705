/*
 * Declares one void method, injectbtn1, whose single parameter is a btn1.
 */
package com.talrivo.onlinedoc.btnsPage;

public interface btn1_GeneratedInjector {
  void injectbtn1(btn1 btn1);
}
