/*
 * Declares one void method whose single parameter is a BtnNotification.
 */
package com.talrivo.onlinedoc.btnsPage;

public interface BtnNotification_GeneratedInjector {
  void injectBtnNotification(BtnNotification btnNotification);
}
