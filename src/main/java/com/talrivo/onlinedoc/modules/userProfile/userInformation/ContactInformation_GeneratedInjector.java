/*
 * Declares the one method that injects dependencies into a ContactInformation instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation;

public interface ContactInformation_GeneratedInjector {
    void injectContactInformation(ContactInformation contactInformation);
}
