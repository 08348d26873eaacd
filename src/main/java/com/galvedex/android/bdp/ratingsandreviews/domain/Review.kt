/*
 * One review's stars, text, response and response date, each nullable and null by default.
 */
package com.galvedex.android.bdp.ratingsAndReviews.domain

data class Review(
    val starLevel: Int? = null,
    val reviewMessage: String? = null,
    val responseMessage: String? = null,
    val reviewResponseDate: String? = null
)
