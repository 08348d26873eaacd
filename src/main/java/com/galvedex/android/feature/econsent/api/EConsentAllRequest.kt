package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Request body object for eConsent All API.
 *
 * @property documentVersion the version of eConsent document associated with the request.
 * @property consentedProducts list of consented products
 * @property fullName user's full name
 */
@JsonClass(generateAdapter = true)
@Keep
data class EConsentAllRequest(
    val documentVersion: Int,
    val consentedProducts: List<String>?,
    val fullName: String? = null
)
