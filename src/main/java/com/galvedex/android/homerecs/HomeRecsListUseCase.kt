package com.galvedex.android.homerecs

import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationContext
import javax.inject.Inject

/**
 * Gives the home recommendations list screen the collection it shows, from the recommendations the
 * updates tab last loaded for the list.
 */
class HomeRecsListUseCase @Inject constructor(
    private val homeRecommendationsManager: HomeRecommendationsManager,
) {
    /**
     * The collection named [collectionTitle], or null when none is loaded under that name.
     */
    fun getHomeRecs(collectionTitle: String): HomeRecModule.HomeRecCollection? =
        homeRecommendationsManager.getHomeRecommendationModule(HomeRecommendationContext.LIST, collectionTitle)
}
