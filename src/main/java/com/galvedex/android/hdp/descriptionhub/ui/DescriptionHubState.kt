/*
 * Holds the already prepared values that the description hub shows. Nullable fields mark parts
 * that were not produced, such as missing highlights, missing dates or no title.
 */
package com.galvedex.android.hdp.descriptionhub.ui

import com.galvedex.android.hdp.description.ui.PropertyDescriptionState
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProvider

data class DescriptionHubState(
    val descriptionState: PropertyDescriptionState?,
    val cappedInsightsProvider: CappedHomeInsightsProvider?,
    val userTags: List<String>?,
    val isFavorite: Boolean,
    val lastUpdatedText: String?,
    val lastCheckedText: String?,
    val titleStringResource: Int?,
    val isRecentlySold: Boolean
)
