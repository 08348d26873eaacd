/*
 * Request body carrying the consent answer for one document version; only documentVersion is
 * required.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EConsentToRequest(
    val documentVersion: Int,
    val hasConsented: Boolean = false,
    val fullName: String? = null,
)
