/*
 * Serializable Moshi model of a clinic module's large_file_size and activate_pro flags with its
 * ids, all nullable.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json
import java.io.Serializable

data class ClinicModule(
    @Json(name = "large_file_size")
    val largeFileSize: Boolean? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "clinic_id")
    val clinicId: Int? = null,
    @Json(name = "activate_pro")
    val activatePro: Boolean? = null
) : Serializable
