/*
 * Declares the one method that injects dependencies into a GroupHistory instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.userGroups;

public interface GroupHistory_GeneratedInjector {
    void injectGroupHistory(GroupHistory groupHistory);
}
