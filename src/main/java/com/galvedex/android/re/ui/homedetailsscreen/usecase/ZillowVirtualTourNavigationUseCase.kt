/*
 * Opens a hosted virtual tour in the full-screen photo viewer, placing the tour after the
 * listing's photos in one gallery. launchVirtualTour turns the photo URLs into image presenters
 * through the injected utility, appends the tour presenter, records a rich-media click event and
 * starts the viewer with the whole list. It suspends because of that conversion. Unlike the
 * third-party flow, tracking here runs on every launch, whatever the entry point.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.propertydetails.VirtualTourPresenter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * A use case for all logic related to launching Zillow Hosted Virtual Tour.
 */
class ZillowVirtualTourNavigationUseCase @Inject constructor(
    private val activity: Activity,
    private val mediaPresenterUtil: MediaPresenterUtil,
    private val reUiAnalytics: REUIAnalyticsInterface
) {
    suspend fun launchVirtualTour(
        mappableItem: MappableItem,
        tourUrl: String,
        backgroundImageUrl: String?,
        isLmsTour: Boolean,
        photoUrls: List<ImageURL>?,
        isHidden: Boolean,
        photoViewerCtaProps: PhotoViewerCtaProps?
    ) {
        // The returned list is appended to directly, so it must be mutable; with three photos it
        // holds three image presenters before the tour is added.
        val mediaPresenters = mediaPresenterUtil.convertToCoilBasedImagePresenterList(
            photoUrls,
            false,
            isHidden
        )
        // Appending last makes the tour the final page: three photos plus the tour give a size of
        // four.
        mediaPresenters.add(VirtualTourPresenter(tourUrl, backgroundImageUrl, isLmsTour))
        trackRichMediaClicked(mappableItem)
        // The size is read after the tour is appended, so it matches the total presenter count
        // held by the container.
        FullScreenPhotoViewerActivity.launch(
            activity,
            mediaPresenters.size,
            MediaPresenterContainer(mediaPresenters),
            mappableItem.getId(),
            MediaPresenter.MediaPresenterType.TOUR,
            null,
            photoViewerCtaProps
        )
    }

    private fun trackRichMediaClicked(mappableItem: MappableItem) {
        // Sends the same event with the same 3D upsell semantic tag as the third-party flow, and
        // skips it when the item yields no property block.
        val propertyInfo = PropertyInfo.getBlock(mappableItem) ?: return
        val newLaneEvent = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(
            propertyInfo,
            PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL
        )

        reUiAnalytics.trackEvent(newLaneEvent)
    }
}
