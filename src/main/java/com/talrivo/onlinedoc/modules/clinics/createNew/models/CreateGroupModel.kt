/*
 * Wraps a Clinic under the key clinic, null when absent.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.squareup.moshi.Json

data class CreateGroupModel(

    @Json(name = "clinic")
    val clinic: Clinic? = null
)
