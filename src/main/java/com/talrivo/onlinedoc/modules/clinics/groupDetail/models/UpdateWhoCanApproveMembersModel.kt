/*
 * Wraps a ClinicWhoCanApproveMembers under the JSON key "clinic", null by default.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class UpdateWhoCanApproveMembersModel(

	@Json(name = "clinic")
	val clinic: ClinicWhoCanApproveMembers? = null
)
