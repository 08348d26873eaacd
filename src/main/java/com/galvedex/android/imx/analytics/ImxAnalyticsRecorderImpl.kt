/*
 * Records IMX clickstream analytics: the caller supplies the envelope, trigger, semantic and raw
 * IMX data, and the raw data is turned into details by the injected details builder. Those details
 * feed both the property-information block and the RMX media-details block. The home map item and
 * home data are read from the shared IMX session each time an event is built, so the event
 * reflects the session as it is at recording time.
 */
package com.galvedex.android.imx.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Anvil binds this class as the ImxAnalyticsRecorder inside ImxAnvilScope.
 */
@ContributesBinding(scope = ImxAnvilScope::class)
class ImxAnalyticsRecorderImpl @Inject constructor(
    private val imxSession: ImxSession,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val imxRmxMediaDetailsBuilder: ImxRmxMediaDetailsBuilder,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val imxAnalyticsDetailsBuilder: ImxAnalyticsDetailsBuilder
) : ImxAnalyticsRecorder {

    override fun recordEvent(
        envelope: Envelope,
        trigger: ClickstreamTrigger,
        semantic: Semantic,
        imxAnalyticsData: ImxAnalyticsData
    ) {
        // The details are built once per event, and the same instance is used for the property
        // block's imxData and for the RMX media block.
        val clickstreamEvent = getClickstreamEvent(
            envelope,
            trigger,
            semantic,
            imxAnalyticsDetailsBuilder.build(imxAnalyticsData)
        )
        // The finished event goes straight to the tracking interface.
        analyticsInterface.trackEvent(clickstreamEvent)
    }

    /**
     * The session's home map item is converted twice, once for property information and once for
     * tags. The RMX block is built with no media viewer and no "other" value.
     */
    private fun getClickstreamEvent(
        envelope: Envelope,
        trigger: ClickstreamTrigger,
        semantic: Semantic,
        imxAnalyticsDetails: ImxAnalyticsDetails
    ): Clickstream =
        Clickstream.Builder()
            .envelope(envelope)
            .clickstreamTrigger(trigger)
            .semantic(semantic)
            .userInformation(UserInformationInfo.getBlock())
            .propertyInformation(
                PropertyInfo.getBlockWithDetails(
                    mappableItem = asOptionalMappable(imxSession.homeMapItem),
                    imxData = imxAnalyticsDetails.propertyDetailsAttributes?.imxData,
                    isShowcase = imxSession.homeData.isShowcaseListing,
                    isRoomForRent = imxSession.homeData.isRoomForRent
                )
            )
            .propertyTags(
                PropertyTagInfo.getBlockFromList(
                    getPropertyTags(asOptionalMappable(imxSession.homeMapItem))
                )
            )
            .rmxMediaDetails(imxRmxMediaDetailsBuilder.getBlock(imxAnalyticsDetails, null, null))
            .build()

    private fun getPropertyTags(mappableItem: MappableItem?): List<String> {
        // A null or non-HomeMapItem argument yields no tags rather than an error.
        val homeMapItem = mappableItem as? HomeMapItem ?: return emptyList()
        // Tags are looked up by the item's zpid. A zpid with no entry produces null, which orEmpty
        // turns into an empty list.
        return propertyTagManager.getTagsPerProperty()[homeMapItem.zpid]?.map {
            it.tag
        }.orEmpty()
    }

    /**
     * A null session value passes through as null. Any non-null value must be a HomeMapItem.
     */
    private fun asOptionalMappable(any: Any?): HomeMapItem? = any?.let {
        val mappableItem = when (it) {
            is HomeMapItem -> it
            else -> null
        }
        // requireNotNull throws IllegalArgumentException when a non-null session item is not a
        // HomeMapItem, so a wrong type fails loudly instead of silently dropping property data.
        requireNotNull(mappableItem) {
            "Programming error, imxSession.mappableItem should be a HomeMapItem"
        }
    }

}
