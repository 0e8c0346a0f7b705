package com.talrivo.onlinedoc.modules.thread.newThread

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Resolves the ViewModelStore of the owner returned by the producer.
class CreateFragmentProvider2(
    private val ownerProducer: () -> Any?
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // A producer whose owner is not a ViewModelStoreOwner throws ClassCastException here; a
        // Fragment always is one.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        return viewModelStore
    }
}
