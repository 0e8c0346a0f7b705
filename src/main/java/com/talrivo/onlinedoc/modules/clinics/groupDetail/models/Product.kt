/*
 * Maps one product JSON object through Moshi's @Json key names, and unit and limit are typed Any?
 * so they accept whatever JSON value arrives.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Serializable so it can be carried inside SubscriptionsItem, which is Serializable too.
 */
data class Product(

	@Json(name = "unit")
	val unit: Any? = null,

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "price")
	val price: Int? = null,

	@Json(name = "price_stripe_id")
	val priceStripeId: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "product_stripe_id")
	val productStripeId: String? = null,

	@Json(name = "limit")
	val limit: Any? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "id")
	val id: Int? = null
) : Serializable
