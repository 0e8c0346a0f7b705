/*
 * Wraps one created ClinicCategory, which is non-null and has no default.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class CreateNewCategoryResponse(

	@Json(name = "clinic_category")
	val clinic_category: ClinicCategory
)
