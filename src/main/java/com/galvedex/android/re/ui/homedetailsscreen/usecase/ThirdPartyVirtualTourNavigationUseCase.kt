/*
 * Opens a third-party 3D tour in the full-screen photo viewer as a one-item gallery, and records a
 * clickstream event first when needed. launchVirtualTour wraps the tour URL in a single presenter.
 * It logs the click only when the call came from the media stream button, then starts the viewer
 * activity. The private tracker builds the event from the item's property blocks and hands it to
 * the injected analytics interface.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.propertydetails.ThirdParty3DTourPresenter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

class ThirdPartyVirtualTourNavigationUseCase @Inject constructor(private val activity: FragmentActivity, private val reUiAnalytics: REUIAnalyticsInterface) {
    fun launchVirtualTour(mappableItem: MappableItem, tourUrl: String, isFromMediaStreamButtonClick: Boolean) {
        val tour3DPresenter = ThirdParty3DTourPresenter(null, tourUrl, null)

        // Clicks from other entry points open the tour without sending any analytics event.
        if (isFromMediaStreamButtonClick) {
            trackRichMediaClicked(mappableItem)
        }

        // The count of 1 matches the single presenter in the container; the hosted-tour use case
        // passes its list size in this same slot.
        FullScreenPhotoViewerActivity.launch(
            activity,
            1,
            MediaPresenterContainer(tour3DPresenter),
            mappableItem.getId(),
            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE,
            null
        )
    }

    private fun trackRichMediaClicked(mappableItem: MappableItem) {
        // No event is sent when no property block can be built for the item, but the caller still
        // launches the viewer.
        val propertyInfo = PropertyInfo.getBlock(mappableItem) ?: return
        val newLaneEvent = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(
            propertyInfo,
            PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL
        )

        reUiAnalytics.trackEvent(newLaneEvent)
    }
}
