package com.galvedex.android.homerecs

import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi

/**
 * Loads the signed-in user's home recommendations by context and keeps the last result of each.
 */
interface HomeRecommendationsManager {
    fun getHomeRecommendation(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        zpid: Int
    ): HomeRecommendation?

    fun getHomeRecommendationModule(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        collectionTitle: String
    ): HomeRecModule.HomeRecCollection?

    @Throws(UserNotLoggedInException::class)
    fun getHomeRecommendationsList(
        callback: HomeRecommendationsApiCallback,
        context: HomeRecommendationsApi.HomeRecommendationContext,
        forceRefresh: Boolean
    )

    /**
     * Told when the recommendations of a context change.
     */
    interface HomeRecommendationsManagerListener {
        fun onHomeRecommendationsChanged(
            context: HomeRecommendationsApi.HomeRecommendationContext,
            result: List<HomeRecommendation>?,
        )
    }
}
