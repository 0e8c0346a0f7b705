/*
 * Moshi model of one clinic with its file, admins and categories. It is Serializable. isChecked
 * and header are var, and clinicCategories is a MutableList, so all three can be changed after
 * parsing.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.squareup.moshi.Json
import java.io.Serializable

data class ClinicsItem(

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "is_display_timeline")
	val isDisplayTimeline: Boolean? = null,

	@Json(name = "file")
	val file: FileData? = null,

	@Json(name = "clinic_admins")
	val clinicAdmins: List<AdminItem>? = null,

	@Json(name = "clinic_categories")
	val clinicCategories: MutableList<ClinicCategoriesItem>? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "isChecked")
	var isChecked: Boolean ?= false,

	var header: String ?= null
) : Serializable
