/*
 * One method through which dependency injection fills a CreateNewGroup instance's members.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew;

public interface CreateNewGroup_GeneratedInjector {
  void injectCreateNewGroup(CreateNewGroup createNewGroup);
}
