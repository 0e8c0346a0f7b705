/*
 * Moshi wrapper whose "clinic" key is read into a Clinic, kept Serializable.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json
import java.io.Serializable

data class GroupInfoDetailModel(

	@Json(name = "clinic")
	val clinic: Clinic? = null
):Serializable
