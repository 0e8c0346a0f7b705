/*
 * Resolves the owner per call and returns its store; the cast throws unless it's a
 * ViewModelStoreOwner.
 */
package com.talrivo.onlinedoc.modules.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ConnectionUsersStoreProducer4(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
