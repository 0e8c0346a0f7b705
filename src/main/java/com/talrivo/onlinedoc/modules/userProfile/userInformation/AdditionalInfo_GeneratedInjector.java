/*
 * Declares the one method that injects dependencies into an AdditionalInfo instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation;

public interface AdditionalInfo_GeneratedInjector {
    void injectAdditionalInfo(AdditionalInfo additionalInfo);
}
