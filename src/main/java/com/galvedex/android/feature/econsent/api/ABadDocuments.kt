/*
 * Holds the current consent document and those previously viewed, and Moshi generates its JSON
 * adapter.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ABadDocuments(
    val currentDocument: EConsentDocument,
    @JvmField val previouslyViewedAbads: List<EConsentDocument>
)
