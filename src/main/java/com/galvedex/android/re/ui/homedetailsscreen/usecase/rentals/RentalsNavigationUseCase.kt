/*
 * Opens the full-screen photo viewer for a mappable item from rental home details, wrapping the
 * given media presenters in one container and starting at the chosen index.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

/**
 * Keeps the injected FragmentActivity, so each instance launches the viewer from that one
 * activity.
 */
class RentalsNavigationUseCase @Inject constructor(
    private val activity: FragmentActivity
) {
    fun launchBuildingPhotoViewer(
        mappableItemId: MappableItemID,
        index: Int,
        presenters: List<MediaPresenter>,
        presenterType: MediaPresenter.MediaPresenterType
    ): Unit = FullScreenPhotoViewerActivity.launch(
        activity,
        index,
        MediaPresenterContainer(presenters),
        mappableItemId,
        presenterType,
        null
    )
}
