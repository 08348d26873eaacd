/*
 * Opens the full-screen media viewer in floor plan mode, showing the listing photos followed by
 * the floor plan. Photo URLs become presenters, a floor plan presenter is appended, and the list
 * is wrapped in a container handed to the viewer with the injected activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FloorplanPresenter
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

/**
 * Handles floor plan navigation and media presentation logic
 */
class FloorPlanNavigationUseCase @Inject constructor(
    private val activity: Activity,
    private val mediaPresenterUtil: MediaPresenterUtil
) {
    suspend fun launchFloorPlan(
        mappableItemId: MappableItemID?,
        floorPlanUrl: String?,
        backgroundImageUrl: String?,
        isLmsTour: Boolean,
        photoUrls: List<ImageURL>?,
        isHidden: Boolean
    ) {
        val imageList = mediaPresenterUtil.convertToCoilBasedImagePresenterList(
            photoUrls,
            false,
            isHidden
        )
        // Added after the photos, so the floor plan is last in the list; this needs the converted
        // list to be mutable.
        imageList.add(
            FloorplanPresenter(
                floorPlanUrl,
                backgroundImageUrl,
                isLmsTour
            )
        )
        val mediaPresenterContainer = MediaPresenterContainer(imageList)
        // The count passed is the converted photos plus the floor plan entry.
        FullScreenPhotoViewerActivity.launch(
            activity,
            imageList.size,
            mediaPresenterContainer,
            mappableItemId,
            MediaPresenter.MediaPresenterType.FLOORPLAN,
            null
        )
    }
}
