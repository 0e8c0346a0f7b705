/*
 * Each call invokes ownerProducer afresh and returns that owner's viewModelStore, so the store is
 * looked up, not cached.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserGroupSpecialViewModelsStore8(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
