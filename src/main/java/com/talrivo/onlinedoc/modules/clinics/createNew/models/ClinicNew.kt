/*
 * Holds one clinic decoded by Moshi, each property bound to the snake_case JSON key in its
 * annotation. Every property is nullable with a null default, so a key missing from the payload
 * leaves that property null.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Properties typed Any? take whatever Moshi builds for untyped JSON (string, number, map or list).
 * Only clinicNotificationsCount is var, so it can change in place, and Java serialization fails
 * unless nested FileData, AdminItem and category values are Serializable too.
 */
data class ClinicNew(

    @Json(name = "file")
    val file: FileData? = null,

    @Json(name = "can_send_invite")
    val canSendInvite: String? = null,

    @Json(name = "address")
    val address: Any? = null,

    @Json(name = "is_active")
    val isActive: Boolean? = null,

    @Json(name = "additional_phone")
    val additionalPhone: Any? = null,

    @Json(name = "clinic_categories")
    val clinicCategories: List<ClinicCategoriesItem>? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "can_approve")
    val canApprove: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "phone")
    val phone: Any? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "clinic_notifications_count")
    var clinicNotificationsCount: Int? = null,

    @Json(name = "is_public")
    val isPublic: Boolean? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "joined_members")
    val joinedMembers: Int? = null,

    @Json(name = "fax")
    val fax: Any? = null,

    @Json(name = "clinic_admins")
    val clinicAdmins: List<AdminItem>? = null,

    @Json(name = "email")
    val email: String? = null
) : Serializable
