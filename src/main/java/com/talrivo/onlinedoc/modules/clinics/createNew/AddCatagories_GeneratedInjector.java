/*
 * One method through which dependency injection fills an AddCatagories instance's members.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew;

public interface AddCatagories_GeneratedInjector {
  void injectAddCatagories(AddCatagories addCatagories);
}
