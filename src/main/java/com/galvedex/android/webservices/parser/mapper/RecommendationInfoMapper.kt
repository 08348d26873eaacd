/*
 * Turns recommendation data from JSON or from a Home message into RecommendationInfo. Absent
 * values get defaults: unknown source, no highlight, an empty tag and an empty analytics map. Each
 * path returns null only when the recommendation itself is missing.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.RecommendationInfo
import com.galvedex.android.data.RecommendationSource
import com.galvedex.android.webservices.property.data.UserRecommendationJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.HomeInfo
import com.galvedex.mobile.webservices.Recommendation

object RecommendationInfoMapper : Mapper<UserRecommendationJson, RecommendationInfo> {
    override fun map(json: UserRecommendationJson?): RecommendationInfo? {
        return json?.run {
            RecommendationInfo(
                RecommendationSource.SOURCE_UNKNOWN,
                isRecommendedForYou ?: false,
                mapPinTag ?: "",
                analyticsData ?: HashMap()
            )
        }
    }

    fun map(from: HomeInfo.Home): RecommendationInfo? {
        return if (!from.hasRecommendationInfo()) {
            null
        } else {
            val recommendation = from.getRecommendationInfo()
            // Starts as unknown so that an absent source, or any value other than GRS or HRS,
            // falls through unchanged.
            var source: RecommendationSource = RecommendationSource.SOURCE_UNKNOWN
            if (recommendation.hasSource()) {
                when (recommendation.getSource()) {
                    Recommendation.Source.GRS -> {
                        source = RecommendationSource.GRS
                    }
                    Recommendation.Source.HRS -> {
                        source = RecommendationSource.HRS
                    }
                    else -> {}
                }
            }
            val shouldHighlight =
                if (recommendation.hasShouldHighlight()) recommendation.getShouldHighlight() else false
            val relevanceTag =
                if (recommendation.hasRelevanceTag()) recommendation.getRelevanceTag() else ""
            // The tracking map is read without a presence check, unlike the fields above.
            val analyticsData = recommendation.getHRSTrackingDataMap()

            RecommendationInfo(
                source,
                shouldHighlight,
                relevanceTag,
                analyticsData
            )
        }
    }
}
