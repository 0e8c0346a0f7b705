/*
 * Declares the one method that injects dependencies into a ThreadHistory instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads;

public interface ThreadHistory_GeneratedInjector {
    void injectThreadHistory(ThreadHistory threadHistory);
}
