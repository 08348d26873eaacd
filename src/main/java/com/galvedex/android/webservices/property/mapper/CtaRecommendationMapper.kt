/*
 * Converts a call-to-action recommendation JSON into a CtaRecommendation by copying its display
 * string and translating its content type one-for-one. A null input gives null.
 */
package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.CtaRecommendation
import com.galvedex.android.data.CtaType
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.property.data.CtaRecommendationJson
import com.galvedex.android.webservices.property.data.CtaTypeJson

object CtaRecommendationMapper : Mapper<CtaRecommendationJson, CtaRecommendation> {
    override fun map(from: CtaRecommendationJson?) =
        from?.let { ctaRecommendationJson ->
            CtaRecommendation(
                displayString = ctaRecommendationJson.displayString,
                ctaType = mapCtaType(ctaRecommendationJson.contentType),
            )
        }

    /**
     * The when is an expression covering every constant plus null, so a new CtaTypeJson constant
     * fails to compile until it is mapped here. A null type stays null rather than becoming
     * UNKNOWN.
     */
    private fun mapCtaType(ctaTypeJson: CtaTypeJson?) = when (ctaTypeJson) {
        CtaTypeJson.REQUEST_A_TOUR -> CtaType.REQUEST_A_TOUR
        CtaTypeJson.SCHEDULE_TOUR -> CtaType.SCHEDULE_TOUR
        CtaTypeJson.UNKNOWN -> CtaType.UNKNOWN
        null -> null
    }
}
