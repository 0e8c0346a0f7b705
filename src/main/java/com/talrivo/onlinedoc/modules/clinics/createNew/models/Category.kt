/*
 * Holds one category as read by Moshi, with order and isActive kept as strings; order defaults to
 * "0" when not supplied.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.squareup.moshi.Json
import java.io.Serializable

data class Category(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "Order")
    var order: String = "0",
    @Json(name = "isSelected")
    var isSelected :Boolean = false,
    @Json(name = "isActive")
    var isActive: String = ""
) : Serializable
