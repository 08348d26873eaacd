/*
 * Gathers analytics fields from loaded data and the current tab state. build reads counts and
 * flags from the data, then takes the photo, floor, room and pano from the sub-state of whichever
 * tab is selected. Any other mix of data and state yields default analytics data. The index
 * lookups are public and return -1 outside the tab state; the floor-plan lookup throws when the
 * index cannot be resolved.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxAnalyticsFloorData
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.getMediaState
import com.galvedex.android.imx.model.hasLocalizedPhotos
import com.galvedex.android.imx.model.indexOfMediaId
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.ImxState

class ImxAnalyticsDataBuilder(
    private val imxData: ImxData,
    private val imxState: ImxState,
) {
    fun build(): ImxAnalyticsData {
        // Both smart casts are needed, so loading, error or non-tab states fall through to the
        // default at the end.
        if (imxData is ImxData.Success && imxState is ImxState.TabState) {
            // getPhotoId turns this index into an id and gives null when the index is out of
            // range.
            val photoIndex = imxState.photoScreenState.currentIndex
            return ImxAnalyticsData(
                photoCount = imxData.photos.size,
                panosCount = imxData.panos.size,
                floorCount = imxData.floors.size,
                isShowcase = imxData.isShowcaseListing,
                isLmsTour = imxData.isLms,
                hasLocalizedPhotos = imxData.hasLocalizedPhotos(),
                selectedTab = imxState.selectedTab,
                photoId = getPhotoId(photoIndex)?.id,
                floorData = buildImxAnalyticsFloorData(imxState, imxData),
                roomName = getRoomName(imxState),
                panoId = imxState.panoScreenState.panoState?.pano?.id?.id,
            )
        }

        return ImxAnalyticsData()
    }

    fun getPhotoIndex(photoId: PhotoId? = null): Int {
        return if (imxState !is ImxState.TabState) {
            -1
        } else if (photoId == null) {
            imxState.photoScreenState.currentIndex
        } else {
            imxState.photoScreenState.photos.indexOfMediaId(photoId)
        }
    }

    /**
     * Without an id, this reads the selected floor index of the open tab; with an id, it looks the
     * id up among the data's floors.
     */
    fun getFloorPlanIndex(floorPlanId: FloorId? = null): Int {
        return if (imxState !is ImxState.TabState) {
            -1
        } else {
            val floorPlanIndex = if (floorPlanId == null) {
                when (imxState.selectedTab) {
                    TabType.PHOTOS ->
                        imxState.photoScreenState.floorPlanBottomSheetState?.selectedFloorIndex
                    TabType.FLOOR_PLAN ->
                        imxState.floorPlanScreenState.selectedFloorIndex
                    TabType.THREE_DIMENSIONAL_HOME ->
                        imxState.panoScreenState.floorPlanBottomSheetState?.selectedFloorIndex
                    TabType.UFO ->
                        null
                }
            } else {
                // Non-success data returns -1 here directly and skips the non-negative check
                // below.
                val success = imxData as? ImxData.Success ?: return -1
                success.floors.find { it.id == floorPlanId }?.index ?: -1
            } ?: throw IllegalStateException("FloorPlan index should not be NULL - ID: $floorPlanId, selectedTab: ${imxState.selectedTab}")

            // An id missing from the floors yields -1 above and so throws below.
            if (floorPlanIndex >= 0) {
                floorPlanIndex
            } else {
                throw IllegalStateException("FloorPlan index: $floorPlanIndex should be >= 0 - ID: $floorPlanId, selectedTab: ${imxState.selectedTab}")
            }
        }
    }

    private fun getPhotoId(photoIndex: Int): PhotoId? {
        return if (imxState !is ImxState.TabState) {
            null
        } else {
            // getOrNull keeps -1 or any out-of-range index from throwing.
            val photoState =
                imxState.photoScreenState.photos.getOrNull(photoIndex) ?: return null
            val mediaSource = imxState.photoScreenState.photoSource
            // The screen's current photo source chooses which media state's id is reported, and
            // that id may be null.
            photoState.getMediaState(mediaSource)?.id
        }
    }

    private fun buildImxAnalyticsFloorData(
        currentState: ImxState.TabState,
        imxData: ImxData.Success,
    ): ImxAnalyticsFloorData {

        // The photos and 3D tabs take the floor from their bottom-sheet selector and the
        // floor-plan tab from its floor id; the UFO tab has no floor, so all three fields stay
        // null.
        val floor = when (currentState.selectedTab) {
            TabType.PHOTOS -> currentState.photoScreenState.floorPlanBottomSheetState?.floorPlanSelectorState?.selectedFloor?.id?.let { imxData.getFloorForFloorId(it) }
            TabType.FLOOR_PLAN -> currentState.floorPlanScreenState.floorId?.let { imxData.getFloorForFloorId(it) }
            TabType.THREE_DIMENSIONAL_HOME -> currentState.panoScreenState.floorPlanBottomSheetState?.floorPlanSelectorState?.selectedFloor?.id?.let { imxData.getFloorForFloorId(it) }
            TabType.UFO -> null
        }

        return ImxAnalyticsFloorData(
            floorPlanId = floor?.id?.id,
            floorIndex = floor?.index,
            floorName = floor?.name,
        )
    }

    private fun getRoomName(currentState: ImxState.TabState): String? {
        // Only the photos and 3D tabs carry a room picker; the other tabs report no room.
        return when (currentState.selectedTab) {
            TabType.PHOTOS -> currentState.photoScreenState.roomPickerState?.selectedRoom?.name
            TabType.FLOOR_PLAN -> null
            TabType.THREE_DIMENSIONAL_HOME -> currentState.panoScreenState.roomPickerState?.selectedRoom?.name
            TabType.UFO -> null
        }
    }
}
