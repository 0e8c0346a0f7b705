/*
 * Moshi model of a clinic document notification, marked Serializable for Java object
 * serialization.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Title, description, both timestamps and file have no default and must be present; id, clinic and
 * type fields are nullable.
 */
data class ThreadDataNotification(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String,
    @Json(name = "clinic_name")
    val clinicName: String? = null,
    @Json(name = "doc_type")
    val docType: String? = null,
    @Json(name = "description")
    val description: String,
    @Json(name = "clinic_id")
    val clinic_id: Int? = null,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "file")
    val file: FileData
) : Serializable
