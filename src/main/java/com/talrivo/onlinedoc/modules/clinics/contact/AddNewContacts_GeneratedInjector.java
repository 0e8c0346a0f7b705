/*
 * Declares a single method that takes an AddNewContacts object to have its members injected.
 */
package com.talrivo.onlinedoc.modules.clinics.contact;

public interface AddNewContacts_GeneratedInjector {
  void injectAddNewContacts(AddNewContacts addNewContacts);
}
