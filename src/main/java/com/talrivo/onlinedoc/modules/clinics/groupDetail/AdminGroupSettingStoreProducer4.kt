/*
 * Adapts a ViewModelStoreOwner supplier into a ViewModelStore supplier, calling the owner supplier
 * again on every invocation.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AdminGroupSettingStoreProducer4(
    private val ownerProducer : Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    operator override fun invoke() = ownerProducer().getViewModelStore()

}
