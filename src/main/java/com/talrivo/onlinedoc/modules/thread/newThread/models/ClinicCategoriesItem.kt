/*
 * Moshi model of a clinic category, plus a mutable isChecked flag that defaults to false;
 * Serializable.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json
import java.io.Serializable

data class ClinicCategoriesItem(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "isChecked")
    var isChecked: Boolean ?= false) : Serializable
