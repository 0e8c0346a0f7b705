package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * Each field maps to the JSON key in its annotation. threadIds and threadCount have no defaults,
 * so every constructor call must pass them.
 */
data class FolderClinic(
	@field:Json(name ="id") var id: Int? = null,
	@field:Json(name ="clinicId") var clinicId: Int? = null,
	@field:Json(name ="folderName") var folderName: String? = "",
	@field:Json(name ="sortOrder") var sortOrder: Int? = null,
	@field:Json(name ="isSelected") var isSelected: Boolean = false,
	@field:Json(name ="isActive") var isActive: String? = "",
	@field:Json(name ="threadIds") var threadIds : List<String> ,
	@field:Json(name ="theadCount") var threadCount: Int?,
	@field:Json(name ="threadsData") var threadsData: MutableList<ThreadTimelineData> = mutableListOf(),
	@field:Json(name ="threadActivityCount") var threadActivityCount: String = "",
	@field:Json(name ="isActivee")  var isActivee: String = "Y",
	@field:Json(name ="isRemoved")  var isRemoved: String = "N",
	@field:Json(name ="isEdit")  var isEdit: Boolean = false
)
