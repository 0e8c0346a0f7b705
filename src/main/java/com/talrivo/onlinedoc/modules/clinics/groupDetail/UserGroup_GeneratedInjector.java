/*
 * One method through which dependency injection fills a UserGroup instance's members.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail;

public interface UserGroup_GeneratedInjector {
  void injectUserGroup(UserGroup userGroup);
}
