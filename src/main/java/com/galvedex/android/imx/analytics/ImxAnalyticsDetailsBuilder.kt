/*
 * Turns ImxAnalyticsData into ImxAnalyticsDetails: the selected tab picks both the media viewer
 * type and a tab-specific dynamic attribute, while counts, floor and room fields are copied into
 * property attributes. build is the only entry point; the private helpers read only their argument
 * and share no state, so their call order does not matter. The input data is also carried into the
 * result unchanged.
 */
package com.galvedex.android.imx.analytics

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.webservices.hdp.core.IMXData
import javax.inject.Inject

/**
 * Builder class to convert ImxAnalyticsData into ImxAnalyticsDetails
 */
class ImxAnalyticsDetailsBuilder @Inject constructor() {

    fun build(imxAnalyticsData: ImxAnalyticsData): ImxAnalyticsDetails {
        return ImxAnalyticsDetails(
            mediaViewerType = getMediaViewerTypeFromTabType(imxAnalyticsData.selectedTab),
            dynamicAttribute = getRmxMediaDetailsDynamicAttribute(imxAnalyticsData),
            propertyDetailsAttributes = getPropertyDetailsAttributes(imxAnalyticsData),
            imxAnalyticsData = imxAnalyticsData
        )
    }

    /**
     * Only the three listed tabs map to a viewer type; any other tab yields null.
     */
    private fun getMediaViewerTypeFromTabType(tabType: TabType): MediaViewerType? {
        return when (tabType) {
            TabType.PHOTOS -> MediaViewerType.PHOTOS
            TabType.FLOOR_PLAN -> MediaViewerType.FLOOR_PLAN
            TabType.THREE_DIMENSIONAL_HOME -> MediaViewerType.HOME_3D
            else -> null
        }
    }

    /**
     * Counts pass through as given, nulls included, and every floor field becomes null when
     * floorData is absent.
     */
    private fun getPropertyDetailsAttributes(imxAnalyticsData: ImxAnalyticsData) =
        RmxPropertyDetailsAttributes(
            photoCount = imxAnalyticsData.photoCount,
            panosCount = imxAnalyticsData.panosCount,
            floorCount = imxAnalyticsData.floorCount,
            floorPlanId = imxAnalyticsData.floorData?.floorPlanId,
            floorName = imxAnalyticsData.floorData?.floorName,
            floorIndex = imxAnalyticsData.floorData?.floorIndex,
            roomName = imxAnalyticsData.roomName,
            imxData = IMXData(
                viewerUrl = "", // TODO: Add the viewer url to imxAnalyticsData
                revisionId = "",
                isLmsTour = imxAnalyticsData.isLmsTour,
                hasLocalizedPhotos = imxAnalyticsData.hasLocalizedPhotos
            )
        )

    /**
     * This when has no else branch, so adding a TabType value fails to compile until a branch is
     * added here.
     */
    private fun getRmxMediaDetailsDynamicAttribute(imxAnalyticsData: ImxAnalyticsData): RmxMediaDetailsDynamicAttribute? {
        return when (imxAnalyticsData.selectedTab) {
            TabType.PHOTOS -> {
                RmxMediaDetailsDynamicAttribute.Photo(photoId = imxAnalyticsData.photoId)
            }

            // The floor plan id is passed as floorId, so a floor here shares its id with the
            // floorPlanId in the property attributes.
            TabType.FLOOR_PLAN -> {
                RmxMediaDetailsDynamicAttribute.Floor(
                    floorId = imxAnalyticsData.floorData?.floorPlanId,
                    floorIndex = imxAnalyticsData.floorData?.floorIndex,
                    floorName = imxAnalyticsData.floorData?.floorName
                )
            }

            TabType.THREE_DIMENSIONAL_HOME -> {
                RmxMediaDetailsDynamicAttribute.Pano(panoId = imxAnalyticsData.panoId)
            }

            TabType.UFO -> {
                // TODO: add UFO MediaDetailsDynamicAttribute
                null
            }
        }
    }
}
