/*
 * Taken by HomeRecommendationsManager.getHomeRecommendationsList as the receiver of that request's
 * outcome.
 */
package com.galvedex.android.homerecs

import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi

/**
 * Receives the result of one home recommendations request.
 */
interface HomeRecommendationsApiCallback {
    /**
     * tracingId may be null; context is the context the modules were loaded for.
     */
    fun onHomeRecommendationsSuccess(
        tracingId: String?,
        homeRecModules: List<HomeRecModule>,
        context: HomeRecommendationsApi.HomeRecommendationContext,
    )

    fun onHomeRecommendationsError(error: HomeRecommendationsApi.HomeRecommendationsApiError)
}
