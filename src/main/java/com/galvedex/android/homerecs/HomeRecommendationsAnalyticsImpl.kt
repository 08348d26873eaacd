/*
 * Reports home recommendation clicks that open a home details page to the injected analytics
 * interface. One method handles clicks from the updates tab and the other handles clicks from the
 * home recs list. Each builds a new clickstream lane from envelope, trigger and semantic blocks.
 * It then attaches a generic collection block describing the collection and the clicked home, and
 * sends one tracked event with a category, an action and a label.
 */
package com.galvedex.android.homerecs

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.StringUtil
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class HomeRecommendationsAnalyticsImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface
) : HomeRecommendationsAnalytics {

    override fun trackUpdatesTabHomesRecHDPClicked(
        collectionName: String,
        collectionTypeName: String,
        moduleRank: Int,
        tracingId: String,
        zpid: String,
        index: Int
    ) {
        // The semantic block is tagged with the single string homereccard.
        val semanticInfo = SemanticInfo.VIEW_CONTENT.getBlock(mutableListOf<String>().apply { add("homereccard") })
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.OPEN_HDP_FROM_UPDATES_TAB_HOME_RECS.getBlock(),
            ClickstreamTriggerInfo.OPEN_HDP_FROM_UPDATES_TAB_HOME_RECS.getBlock(),
            semanticInfo
        )
        // The argument names cross over here: the collection's type name is passed as
        // collectionName and its display name as itemName. zillowRank is 1-based, so index 0 is
        // sent as rank 1.
        clickstream.genericCollection = GenericCollectionInfo.getBlock(
            collectionName = collectionTypeName,
            itemName = collectionName,
            moduleRank = moduleRank,
            tracingId = tracingId,
            zpid = zpid,
            zillowRank = index + 1
        )

        // The label joins collection name and zpid. The event value is the raw 0-based index,
        // unlike the 1-based rank in the collection block, so index 2 sends value 2 and rank 3.
        analytics.trackEvent(
            "home_rec_collection",
            "HDP Click",
            "$collectionName | $zpid",
            index.toLong(),
            clickstream
        )
    }

    override fun trackHomeRecsListItemClick(
        position: Int,
        id: String,
        customDim: Map<CustomVariable, String>?,
        mappableItem: MappableItem?,
        collectionName: String,
        collectionTypeName: String,
        moduleRank: Int,
        tracingId: String
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.OPEN_HDP_FROM_HOME_RECS_LIST.getBlock(),
            ClickstreamTriggerInfo.OPEN_HDP_FROM_HOME_RECS_LIST.getBlock(),
            SemanticInfo.VIEW_PROPERTY.getBlock(),
            null,
            null,
            null
        )
        // Here id fills the zpid slot. position is 0-based and is sent as rank position + 1.
        clickstream.genericCollection = GenericCollectionInfo.getBlock(
            collectionName = collectionTypeName,
            itemName = collectionName,
            moduleRank = moduleRank,
            tracingId = tracingId,
            zpid = id,
            zillowRank = position + 1
        )

        // The value is fixed at 0 and customDim is forwarded as given. For id 123 at position 4,
        // the label becomes "123 | 4 | Home rec".
        analytics.trackEvent(
            "home_rec_gallery",
            "HDP Click",
            appendHomeRecToLabel("$id | $position"),
            0,
            customDim,
            clickstream
        )
    }

    /**
     * Appends "Home rec", adding the " | " separator only when StringUtil.isEmpty reports the
     * label as not empty. The label built above always contains " | ", so the separator is added
     * there.
     */
    private fun appendHomeRecToLabel(originalLabel: String): String {
        val builder = StringBuilder(originalLabel)
        if (!StringUtil.isEmpty(originalLabel)) {
            builder.append(" | ")
        }
        return builder.append("Home rec").toString()
    }
}
