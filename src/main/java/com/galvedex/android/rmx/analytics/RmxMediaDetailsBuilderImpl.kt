/*
 * Builds an RmxMediaDetails analytics block from nullable viewer, item and property inputs by
 * delegating to RmxMediaDetailsInfo.getBlockWithDetails. A matching dynamic-attribute subtype
 * overrides property floor and room values, and pano and photo ids come only from it. No tour url
 * is passed, so any VR model id comes from the IMX viewer url.
 */
package com.galvedex.android.rmx.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsInfo
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails
import javax.inject.Inject

/**
 * Anvil binds this as the RmxMediaDetailsBuilder implementation in AppScope, and the empty
 * injected constructor needs no dependencies.
 */
@ContributesBinding(AppScope::class)
public class RmxMediaDetailsBuilderImpl @Inject constructor() : RmxMediaDetailsBuilder {
    /**
     * Each safe cast gives null for other subtypes, so the elvis falls back. A Floor with floorId
     * "F2" over property floorPlanId "F1" gives "F2", while a Pano attribute gives "F1".
     */
    public override fun getBlock(
        mediaViewer: MediaViewerType?,
        dynamicAttribute: RmxMediaDetailsDynamicAttribute?,
        propertyDetailsAttributes: RmxPropertyDetailsAttributes?,
        other: String?
    ): RmxMediaDetails = RmxMediaDetailsInfo.getBlockWithDetails(
        mediaViewer = mediaViewer?.value,
        photosCount = propertyDetailsAttributes?.photoCount,
        panosCount = propertyDetailsAttributes?.panosCount,
        floorsCount = propertyDetailsAttributes?.floorCount,
        floorPlanId = (dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Floor)?.floorId ?: propertyDetailsAttributes?.floorPlanId,
        panoId = (dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Pano)?.panoId,
        photoId = (dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Photo)?.photoId,
        roomName = (dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Room)?.roomName ?: propertyDetailsAttributes?.roomName,
        floorIndex = (dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Floor)?.floorIndex ?: propertyDetailsAttributes?.floorIndex,
        floorName = (dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Floor)?.floorName ?: propertyDetailsAttributes?.floorName,
        other = other,
        imxData = propertyDetailsAttributes?.imxData
    )
}
