/*
 * Opens the full-screen photo viewer for a home's images at a chosen position, using whichever
 * activity is in the foreground. A null item ID ends the call after a debug log, before any image
 * conversion or navigation happens.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class PhotoGalleryNavigationUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val mediaPresenterUtil: MediaPresenterUtil,
) {
    fun launchPhotoGallery(mappableItemID: MappableItemID?, imageUrls: List<ImageURL>, index: Int) {
        if (mappableItemID == null) {
            ZLog.debug("Unable to launch photo gallery; mappableItemID is null")
            return
        }
        // Both flags passed to the converter are false; the resulting presenters are wrapped in a
        // MediaPresenterContainer for the viewer.
        val mediaItems = mediaPresenterUtil.convertToImagePresenterList(imageUrls, false, false)
        // The viewer receives index + 1, so a tap on the first image, index 0, passes 1; the media
        // type is always PHOTOS.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            FullScreenPhotoViewerActivity.launch(
                activity,
                index + 1,
                MediaPresenterContainer(mediaItems),
                mappableItemID,
                MediaPresenter.MediaPresenterType.PHOTOS,
                null
            )
        }
    }
}
