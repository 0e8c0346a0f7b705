/*
 * Holds one signed-in account's record as parsed from JSON by Moshi, with each property bound to
 * its snake_case key through @Json. Every property except the two folder fields is nullable and
 * defaults to null, so an absent key leaves null. Implementing Serializable lets the whole object
 * travel through Java serialization.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.talrivo.onlinedoc.modules.clinics.createNew.models.ClinicCategoriesItem
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The Any? properties keep whatever untyped value Moshi decodes for that key. canApprove is text,
 * not a Boolean. defaultFolders may itself be null and may hold null items. folderName and
 * folderId are non-null and have no default, so every construction must supply them.
 */
data class MyDoc(

		@Json(name="country")
	val country: Any? = null,


		@Json(name="city")
	val city: Any? = null,


		@Json(name="additional_phone")
	val additionalPhone: Any? = null,


		@Json(name="description")
	val description: String? = null,


		@Json(name="created_at")
	val createdAt: String? = null,


		@Json(name="is_suspended")
	val isSuspended: Boolean? = null,


		@Json(name="suspended_date")
	val suspendedDate: Any? = null,


		@Json(name="invoice_name")
	val invoiceName: Any? = null,


		@Json(name="zip_code")
	val zipCode: Any? = null,


		@Json(name="stripe_customer_id")
	val stripeCustomerId: Any? = null,


		@Json(name="updated_at")
	val updatedAt: String? = null,


		@Json(name="id")
	val id: Int? = null,


		@Json(name="fax")
	val fax: Any? = null,


		@Json(name="email")
	val email: String? = null,


		@Json(name="address")
	val address: Any? = null,


		@Json(name="is_active")
	val isActive: Boolean? = null,


		@Json(name="domain_alias")
	val domainAlias: Any? = null,


		@Json(name="can_approve")
	val canApprove: String? = null,


		@Json(name="selected_room_id")
	val selectedRoomId: Any? = null,


		@Json(name="is_default")
	val isDefault: Boolean? = null,


		@Json(name="is_initial_group")
	val isInitialGroup: Boolean? = null,


		@Json(name="phone")
	val phone: Any? = null,


		@Json(name="user_id")
	val userId: Int? = null,


		@Json(name="domain")
	val domain: Any? = null,


		@Json(name="name")
	val name: String? = null,


		@Json(name="is_public")
	val isPublic: Boolean? = null,


		@Json(name="is_corporate")
	val isCorporate: Boolean? = null,


		@Json(name="cvr_or_se")
	val cvrOrSe: Any? = null,


		@Json(name="default_folders")
	val defaultFolders: List<ClinicCategoriesItem?>? = null,


		@Json(name="folder_name")
	val folderName: String,


		@Json(name="folder_id")
	val folderId: Int
):Serializable
