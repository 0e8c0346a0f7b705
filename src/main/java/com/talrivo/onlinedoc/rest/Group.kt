/*
 * Moshi maps a group or clinic record from JSON, with each property bound to the key named in its
 * @Json annotation. The two Int ids default to null, and every String field defaults to an empty
 * string. memberCount and isPublic are held as strings, not as numbers or booleans.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class Group(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "memberCount") var memberCount: String? = "",
    @Json(name = "clinicDescription") var clinicDescription: String? = "",
    @Json(name = "isPublic") var isPublic: String? = "",
    @Json(name = "adminRole") var adminRole: String? = "",
    @Json(name = "clinicAdmins") var clinicAdmins: String? = "",
    @Json(name = "requestStatus") var requestStatus: String? = "",
    @Json(name = "userId") var userId: Int? = null,
    @Json(name = "groupImage") var groupImage: String? = "",
    @Json(name = "dashboardUrl") var dashboardUrl: String? = "",
    @Json(name = "clinicType") var clinicType: String? = "",
    @Json(name = "modules") var modules: String? = "",
    @Json(name = "clinicName") var clinicName: String? = ""
)
