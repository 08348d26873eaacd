/*
 * Groups an upsell's surface and placement ids with an optional treatment, category and URLs; it
 * is Serializable, so QuestionnaireLink must be too.
 */
package com.galvedex.android.data

import java.io.Serializable

data class OfferUpsellTreatment(
        val surfaceId: String,
        val placementId: String,
        val treatment: String?,
        val displayCategory: String? = null,
        val landingPageUrl: String?,
        val propertyOfferUrl: String?,
        val questionnaireUrl: QuestionnaireLink? = null

) :Serializable
