/*
 * Holds one clinic's response payload: its data, the caller's role, default categories, and the
 * member and request user lists, each read from the matching Moshi JSON key.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.modules.clinics.createNew.models.Category
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Defaults differ: clinicRequestUsers starts as an empty list, while role, defaultCategories and
 * clinicUsers start as null.
 */
data class ClinicDataResult(
    @Json(name = "clinicData")
    var clinicData: ClinicData = ClinicData(),
    @Json(name = "role")
    var role: String? = null,
    @Json(name = "defaultCategories")
    var defaultCategories: List<Category>? = null,
    @Json(name = "clinicUsers")
    var clinicUsers: List<ClinicUser>? = null,
    @Json(name = "clinicRequestUsers")
    var clinicRequestUsers: List<ClinicUser>? = arrayListOf()
) : Serializable
