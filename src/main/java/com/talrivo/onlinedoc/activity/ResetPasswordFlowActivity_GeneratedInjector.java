/*
 * Declares one void method that receives a ResetPasswordFlowActivity instance.
 */
package com.talrivo.onlinedoc.activity;

public interface ResetPasswordFlowActivity_GeneratedInjector {
  void injectResetPasswordFlowActivity(ResetPasswordFlowActivity resetPasswordFlowActivity);
}
