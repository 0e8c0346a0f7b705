/*
 * Calls the producer on each request and returns its owner's ViewModelStore; the cast throws if
 * the producer returns null or a non-owner.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectedThreadViewModelStoreProvider10(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
