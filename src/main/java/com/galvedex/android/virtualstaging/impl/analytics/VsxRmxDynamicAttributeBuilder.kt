/*
 * Chooses the media-details dynamic attribute attached to each staging analytics event, or null
 * when there is none.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.virtualstaging.event.VsxAnalyticsEvent
import javax.inject.Inject

class VsxRmxDynamicAttributeBuilder @Inject constructor() {

    internal fun getDynamicAttribute(
        event: VsxAnalyticsEvent,
    ): RmxMediaDetailsDynamicAttribute? =
        when (event) {
            is VsxAnalyticsEvent.OnRoomTypeSelected ->
                RmxMediaDetailsDynamicAttribute.Room(event.vsaiRoomType)

            is VsxAnalyticsEvent.OnStagedPhotoErrorDisplayed ->
                RmxMediaDetailsDynamicAttribute.Room(event.vsaiRoomType)

            else -> {
                // Room-type events use the room regardless of photo id. For every other event, a
                // null, empty or whitespace-only photoId gives null, so no Photo attribute is ever
                // built from a blank id.
                if (!event.photoId.isNullOrBlank()) {
                    RmxMediaDetailsDynamicAttribute.Photo(event.photoId)
                } else {
                    null
                }
            }
        }

}
