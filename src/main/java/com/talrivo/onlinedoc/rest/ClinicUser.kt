/*
 * Describes one clinic member or membership request as Moshi reads it from JSON, and is
 * Serializable so an instance can be stored or passed whole.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Text fields default to empty strings and IDs to null, but the text fields are still nullable, so
 * callers must null-check them; addedDate starts as a fresh AddedDate and the three non-null flags
 * start false.
 */
data class ClinicUser(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "email")
    var email: String? = "",
    @Json(name = "preName")
    var preName: String? = "",
    @Json(name = "firstName")
    var firstName: String? = "",
    @Json(name = "lastName")
    var lastName: String? = "",
    @Json(name = "profilePicture")
    var profilePicture: String? = "",
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "clinicId")
    var clinicId: Int? = null,
    @Json(name = "addedDate")
    var addedDate: AddedDate? = AddedDate(),
    @Json(name = "status")
    var status: String? = "",
    @Json(name = "phone")
    var phone: String? = "",
    @Json(name = "admin")
    var admin: Boolean = false,
    @Json(name = "isAdminOfGroup")
    var isAdminOfGroup: Boolean = false,
    @Json(name = "showRejectOption")
    var showRejectOption: Boolean = false
) : Serializable
