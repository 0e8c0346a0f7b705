/*
 * Declares the one method that injects dependencies into a WebsitesVisit instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation;

public interface WebsitesVisit_GeneratedInjector {
    void injectWebsitesVisit(WebsitesVisit websitesVisit);
}
