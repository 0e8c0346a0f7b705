/*
 * Moshi-mapped group list entry. It is Serializable, so it can be put in Intent or Bundle extras.
 * greaterThenLimit has no @Json annotation and is matched by property name. header defaults to
 * false, and status reads "request_status".
 */
package com.talrivo.onlinedoc.modules.clinics.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

import java.io.Serializable

data class AllGroupsItem(

	var greaterThenLimit: Boolean? = false,

	@Json(name = "name")
	var name: String? = null,

	@Json(name = "description")
	val description: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "member_count")
	val memberCount: Int? = null,

	@Json(name = "file")
	var file: FileData? = null,

	@Json(name = "current_user_notification_count")
	val currentUserNotificationCount: Int? = null,

	@Json(name = "group_pinned")
	val groupPinned: Boolean? = null,

	@Json(name = "header")
	val header: Boolean? = false,

	@Json(name = "request_status")
	var status: String? = null

): Serializable
