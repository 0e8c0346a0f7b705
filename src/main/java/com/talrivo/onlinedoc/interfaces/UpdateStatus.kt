package com.talrivo.onlinedoc.interfaces

import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem

/**
 * Its only method has an empty default body, so implementers may skip it; the item may be null.
 */
interface UpdateStatus {
    fun groupUpdateStatus(item: AllGroupsItem?) {}
}
