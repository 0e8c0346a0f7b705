/*
 * Reads a ClinicNew under key clinic; serializing needs ClinicNew Serializable.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.squareup.moshi.Json

import java.io.Serializable

data class ResponseCreateGroup(

    @Json(name = "clinic")
    val clinic: ClinicNew? = null
) : Serializable
