/*
 * Records analytics when a home is shared through the share sheet. A call registers a fragment
 * result listener on the activity's fragment manager under a fixed request key. When a result
 * arrives, the listener reads the chosen app and a flattened string from the bundle and builds
 * home map items from the captured home info. It then sends one share-apps tracking call, with a
 * clickstream event chosen by getClickstreamObject. The listener removes itself after handling one
 * result, so shareApplicationListener must be called again before each share that should be
 * tracked.
 */
package com.galvedex.android.sharing.impl

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.sharing.ShareApplicationListener
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.ShareHomeInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class ShareApplicationListenerImpl @Inject constructor(private val zillowAnalyticsInterface: ZillowAnalyticsInterface) :
    ShareApplicationListener {
    companion object {}
    override fun shareApplicationListener(
        activity: FragmentActivity?,
        homeInfo: HomeInfo?,
        isMultiUnit: Boolean
    ) {
        // Both values are needed because the activity owns the listener and the home info feeds
        // every analytics block. With either one null, nothing is registered and a later result on
        // this key goes unheard.
        if (homeInfo == null || activity == null) {
            return
        }
        // unregister (if previously registered by a different owner)
        activity.supportFragmentManager.clearFragmentResultListener("SharingUtil Analytics Request Key")
        // Using the activity as lifecycle owner means the result is delivered only while the
        // activity is at least started, and the listener is dropped when the activity is
        // destroyed. The fragment manager keeps one listener per key, so this replaces any other
        // listener on the key.
        activity.supportFragmentManager.setFragmentResultListener(
            "SharingUtil Analytics Request Key",
            activity
        ) { _, bundle ->
            val publisherCId = bundle.getString("extra_selected_app_sharing_source")
                ?: "nativeShareSheet" // default sharing source for analytics
            // A missing string becomes empty. It is still passed as the tracked value and, in the
            // non-apartment branch, as the share block.
            val flattenString =
                bundle.getString("extra_selected_app_flatten_string") ?: ""
            // The result may be null, as the safe call below shows, in which case the custom
            // dimensions are sent as null.
            val mappableItem = HomeMapItem.getNewHomeMapItem(homeInfo)
            zillowAnalyticsInterface.trackShareApps(
                flattenString,
                mappableItem?.getAnalyticsCustomDimensions(true),
                getClickstreamObject(flattenString, homeInfo, isMultiUnit, publisherCId),
                activity,
                PropertyInfo.getBlock(
                    mappableItem = HomeMapItem.getNewHomeMapItem(homeInfo)
                )
            )
            // unregister
            activity.supportFragmentManager.clearFragmentResultListener("SharingUtil Analytics Request Key")
        }
    }

    /**
     * Chooses the clickstream event. When isMultiUnit is true and groupType is APARTMENT_COMPLEX,
     * it builds a rental building lane keyed by lotId64 with a fixed share label. Any other case
     * builds a generic share-app-chosen event, for example a multi-unit home of another group type
     * or a single-unit apartment complex. That generic event carries the property block, property
     * tags and the flattened string.
     */
    private fun getClickstreamObject(
        flattenString: String,
        homeInfo: HomeInfo,
        isMultiUnit: Boolean,
        publisherCId: String,
    ) = if (isMultiUnit && homeInfo.groupType == GroupType.APARTMENT_COMPLEX) {
        ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.RENTAL_BDP_SHARE_COMPLETE_ACTION.getBlock(),
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RENTAL_BDP_SHARE_LINK_COMPLETE.getBlock(),
            semanticInfo = SemanticInfo.RENTAL_BDP_SHARE_HOME_COMPLETE.getBlock(),
            buildingInfo = BuildingClickstreamInfo.getBlock(
                lotId = homeInfo.lotId64
            ),
            shareHome = ShareHomeInfo.getBlock("Copy to clipboard"),
            propertyTags = PropertyTagInfo.getBlockFromMappableItem(
                HomeMapItem.getNewHomeMapItem(homeInfo)
            )
        )
    } else {
        ClickstreamUtil.createNewLaneEventShareAppChosen(
            PropertyInfo.getBlock(
                mappableItem = HomeMapItem.getNewHomeMapItem(homeInfo)
            ),
            null,
            PropertyTagInfo.getBlockFromMappableItem(HomeMapItem.getNewHomeMapItem(homeInfo)),
            ShareHomeInfo.getBlock(flattenString)
        )
    }

}
