/*
 * Holds one clinic record as read from JSON by Moshi, where each @Json name ties a property to its
 * JSON key. Every property is nullable and defaults to null, so a key absent from the payload
 * leaves that property null rather than failing the parse. Nested objects and lists map to their
 * own model types in the same way.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A few properties are var and clinicCategories is a MutableList, so screens can change them after
 * parsing; because data-class equals and hashCode include these values, such edits change
 * equality. Java serialization succeeds only if every non-null nested value is itself
 * Serializable.
 */
data class Clinic(

	@Json(name = "can_send_invite")
	val canSendInvite: String? = null,

	@Json(name = "address")
	val address: String? = null,

	@Json(name = "image")
	val image: String? = null,

	@Json(name = "is_active")
	val isActive: Boolean? = null,

	@Json(name = "additional_phone")
	val additionalPhone: String? = null,

	@Json(name = "is_initial_group")
	val isInitialGroup: Boolean? = null,

	@Json(name = "clinic_categories")
	val clinicCategories: MutableList<ClinicCategoriesItem?>? = null,

	@Json(name = "description")
	val description: String? = null,

	@Json(name = "can_approve")
	var canApprove: String? = null,

	@Json(name = "can_leave_clinic")
	val canLeaveClinic: Boolean? = null,

	@Json(name = "is_default")
	val isDefault: Boolean? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "join_date")
	val joinDate: String? = null,

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "phone")
	val phone: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "is_public")
	var isPublic: Boolean? = null,

	@Json(name = "is_notification_clinic")
	var isNotificationClinic: Boolean? = null,

	@Json(name = "is_display_timeline")
	var isDisplayTimeline: Boolean? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "joined_members")
    var joinedMembers: Int? = null,

	@Json(name = "requestedMembers")
	val requestedMembers: Int? = null,

	@Json(name = "clinic_notifications_count")
	var clinicNotificationsCount: Int? = null,

	@Json(name = "fax")
	val fax: String? = null,

	@Json(name = "email")
	val email: String? = null,

	@Json(name = "file")
	val file: FileData? = null,

	@Json(name = "clinic_admins")
	val clinicAdmins: List<AdminItem>? = null,

	@Json(name = "clinic_module")
	val clinicModule: ClinicModule? = null,

	@Json(name = "subscriptions")
	val subscriptions: List<SubscriptionsItem?>? = null,

	@Json(name = "allow_sharing")
	val allowSharing: Boolean? = null,

	 ) : Serializable
