/*
 * Moshi-mapped, Serializable folder record for a clinic that carries thread IDs and their timeline
 * data, plus selection, edit and status flags whose defaults apply when the object is built in
 * code.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json
import java.io.Serializable

data class FolderClinic(
	@Json(name ="id") var id: Int? = null,
	@Json(name ="clinicId") var clinicId: Int? = null,
	@Json(name ="folderName") var folderName: String? = "",
	@Json(name ="sortOrder") var sortOrder: Int? = null,
	@Json(name ="isSelected") var isSelected: Boolean = false,
	@Json(name ="isActive") var isActive: String? = "",
	@Json(name ="threadIds") var threadIds : List<String> ,
	@Json(name ="theadCount") var threadCount: Int?,
	@Json(name ="threadsData") var threadsData: MutableList<ThreadTimelineData> = mutableListOf(),
	@Json(name ="threadActivityCount") var threadActivityCount: String = "",
	@Json(name ="isActivee")  var isActivee: String = "Y",
	@Json(name ="isRemoved")  var isRemoved: String = "N",
	@Json(name ="isEdit")  var isEdit: Boolean = false
) : Serializable
