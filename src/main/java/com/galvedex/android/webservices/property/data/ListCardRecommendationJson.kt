package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * ListCardRecommendation json
 *
 * @property flexFieldRecommendations list of [FlexFieldRecommendationJson]
 * @property ctaRecommendations list of [CtaRecommendationJson]
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class ListCardRecommendationJson(
    val flexFieldRecommendations: List<FlexFieldRecommendationJson>?,
    val ctaRecommendations: List<CtaRecommendationJson>?,
)
