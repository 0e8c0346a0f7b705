/*
 * Supplies a ViewModelStore by calling the owner producer and casting its result to
 * ViewModelStoreOwner; a producer that returns anything else throws ClassCastException on invoke.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatViewModelStoreProvider3(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        return viewModelStore
    }
}
