/*
 * Sealed family of group-by-room ShowcaseAnalyticsEvent types, each mapped to a recorder call by
 * GroupByRoomAnalyticsUseCase. Five are payload-free data objects; only the virtual staging click
 * carries data, the photo id.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface ShowcaseGroupByRoomAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnImxLightboxOpenedFromRoom : ShowcaseGroupByRoomAnalyticsEvent

    data object OnPhotosTabClicked : ShowcaseGroupByRoomAnalyticsEvent

    data object On3dTourTabClicked : ShowcaseGroupByRoomAnalyticsEvent

    data object On3dTourInteraction : ShowcaseGroupByRoomAnalyticsEvent

    data object OnGroupByRoomDisplayed : ShowcaseGroupByRoomAnalyticsEvent

    data class OnVirtualStagingEntryPointClicked(val photoId: String) : ShowcaseGroupByRoomAnalyticsEvent
}
