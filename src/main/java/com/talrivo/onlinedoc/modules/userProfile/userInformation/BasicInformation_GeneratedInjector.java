/*
 * Declares the one method that injects dependencies into a BasicInformation instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation;

public interface BasicInformation_GeneratedInjector {
    void injectBasicInformation(BasicInformation basicInformation);
}
