/*
 * Moshi model, also Serializable, wrapping a clinic result that defaults to an empty
 * ClinicDataResult.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json
import java.io.Serializable

data class ResultClicnicResponse(
    @Json(name = "result")
    var result: ClinicDataResult? = ClinicDataResult(),
):Serializable
