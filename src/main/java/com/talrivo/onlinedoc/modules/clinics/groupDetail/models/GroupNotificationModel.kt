/*
 * Moshi wrapper that reads the "doc_notification" key into a DocNotification, which stays null
 * when the key is absent.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class GroupNotificationModel(

	@Json(name = "doc_notification")
	val docNotification: DocNotification? = null
)
