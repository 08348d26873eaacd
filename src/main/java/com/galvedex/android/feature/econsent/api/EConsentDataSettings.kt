/*
 * Holds a user's eConsent settings together with the consent document currently in force.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EConsentDataSettings(
    val consentSettings: List<EConsentSetting>,
    val currentDocument: EConsentDocument,
)
