/*
 * Moshi maps one contact record from JSON, reading each field from the snake_case key in its @Json
 * annotation. The three properties without an annotation are matched by their own names instead.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

/**
 * Each annotated field is nullable and defaults to null, so a missing key leaves null.
 * contactHeader and header are non-null vars that start as false and an empty string and can be
 * set after parsing.
 */
data class ContactsItem(

    @Json(name = "contact_name")
    val contactName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    val contactIsImport : Boolean? = null,

    @Json(name = "notes")
    val notes: String? = null,

    @Json(name = "address")
    val address: String? = null,

    @Json(name = "date_of_birth")
    val dateOfBirth: String? = null,

    @Json(name = "mobile_no")
    val mobileNo: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "contact_email")
    val contactEmail: String? = null,

    @Json(name = "number")
    val number: String? = null,

    @Json(name = "file")
    val file: FileData? = null,

    @Json(name = "cpr_no")
    val cprNo: String? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "company")
    val company: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "clinic_id")
    val clinicId: Int? = null,

    @Json(name = "group")
    val group: String? = null,

    var contactHeader: Boolean = false,

    var header : String = ""

)
