/*
 * Describes a versioned consent document, with optional text, timestamp and download link.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EConsentDocument(
    val documentVersion: Int,
    val text: String? = "",
    val timestamp: Long? = null,
    val downloadLink: String? = null,
)
