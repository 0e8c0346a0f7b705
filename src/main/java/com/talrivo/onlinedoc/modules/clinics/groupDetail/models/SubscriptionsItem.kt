/*
 * Maps one subscription JSON object through Moshi and nests its Product, and the stripe id and
 * next charge date are Any?, so their JSON type is not fixed.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property defaults to null, so absent keys leave fields null.
 */
data class SubscriptionsItem(

	@Json(name = "product")
	val product: Product? = null,

	@Json(name = "end_trial_date")
	val endTrialDate: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "subscription_stripe_id")
	val subscriptionStripeId: Any? = null,

	@Json(name = "next_charge_date")
	val nextChargeDate: Any? = null,

	@Json(name = "is_cancelled")
	val isCancelled: Boolean? = null
) : Serializable
