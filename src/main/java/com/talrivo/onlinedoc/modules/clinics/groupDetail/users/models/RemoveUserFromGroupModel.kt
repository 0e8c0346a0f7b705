/*
 * Moshi maps its one ClinicUserRemove value to the "clinic_user_remove" key, defaulting to null.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.squareup.moshi.Json

data class RemoveUserFromGroupModel(
    @Json(name = "clinic_user_remove")
    val clinicUserRemove: ClinicUserRemove? = null,
)
