/*
 * Describes one consent choice: its label, description, consent flag and product identifier.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EConsentSetting(
    val label: String,
    val description: String,
    val hasConsented: Boolean,
    val productId: String,
)
