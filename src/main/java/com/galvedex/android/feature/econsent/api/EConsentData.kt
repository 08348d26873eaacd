package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Data model for eConsent data.
 *
 * @property consentSettings list of eConsent settings
 * @property currentDocument current eConsent document
 * @property abadDocuments ABAD documents info
 */
@JsonClass(generateAdapter = true)
@Keep
data class EConsentData(
    val consentSettings: List<EConsentSetting>,
    val currentDocument: EConsentDocument,
    val abadDocuments: ABadDocuments
)
