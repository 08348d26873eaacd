package com.galvedex.android.homerecs

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeRecommendationTag
import com.galvedex.android.data.PhotoLinks
import org.json.JSONObject

/**
 * One recommended home with the collection it came from: the collection's id, content type and
 * tracking tags, the recommendation's own tags and its hero image.
 */
data class HomeRecommendation(
    val home: HomeInfo?,
    val collectionTrackingTags: Map<String, String>?,
    val collectionId: String?,
    val recsTags: List<HomeRecommendationTag>?,
    val collectionType: String?,
    val heroImage: PhotoLinks?,
)

/**
 * The analytics custom variable for a recommendation: its collection's tracking tags as one JSON
 * object, or null when there are none.
 */
fun getHomeRecCustomVariable(homeRecommendation: HomeRecommendation?): Map<CustomVariable, String>? {
    val trackingTags = homeRecommendation?.collectionTrackingTags
    if (trackingTags.isNullOrEmpty()) {
        return null
    }
    return mapOf(CustomVariable.HOME_RECOMMENDATIONS to JSONObject(trackingTags).toString())
}
