/*
 * Builds a questionnaire URL from an offer upsell treatment. It copies the treatment's query
 * parameters, adds a "t" tracking value and an optional zpid, and appends them all to the base
 * URL. It returns null when the treatment or its base URL is missing.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.util

import android.net.Uri
import com.galvedex.android.data.OfferUpsellTreatment

object OfferUpsellTreatmentUrlUtil {

    fun constructQuestionnaireUrl(
        offerUpsellTreatment: OfferUpsellTreatment?,
        moduleTreatmentId: String,
        zpid: String? = null
    ): String? {
        if (offerUpsellTreatment == null) return null
        val baseUrl = offerUpsellTreatment.questionnaireUrl?.url
        // Copying into a new map keeps the additions below out of the treatment's own parameter
        // map.
        val questionnaireUrlParams = offerUpsellTreatment.questionnaireUrl?.parameters?.toMutableMap() ?: mutableMapOf()

        // For example, surfaceId "s", placementId "p", displayCategory "d" and moduleTreatmentId
        // "m" give t = "s_p_d_m".
        return baseUrl?.let { url ->
            questionnaireUrlParams["t"] = listOf(
                offerUpsellTreatment.surfaceId,
                offerUpsellTreatment.placementId,
                offerUpsellTreatment.displayCategory,
                moduleTreatmentId
            ).joinToString(separator = "_")

            // A supplied zpid overwrites any zpid already in the copied parameters.
            zpid?.let { questionnaireUrlParams["zpid"] = zpid }

            Uri.parse(url)
                .buildUpon()
                .apply {
                    questionnaireUrlParams.forEach { (key, value) -> appendQueryParameter(key, value) }
                }
                .build()
                .toString()
        }
    }
}
