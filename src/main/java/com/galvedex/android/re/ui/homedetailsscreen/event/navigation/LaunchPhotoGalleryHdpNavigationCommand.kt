/*
 * Handles the LaunchPhotoGallery navigation state by opening the full-screen photo viewer from the
 * injected activity, and declines every other state. It turns the state's image URLs into photo
 * presenters through MediaPresenterUtil and, when gallery CTA metadata is present, builds CTA form
 * data with a use case created once from the injected repository. Neither nav controller is used;
 * the returned Boolean alone tells the caller whether the state was consumed.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.cta.ui.usecase.PhotoViewerGalleryCTAUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchPhotoGallery
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import javax.inject.Inject

/**
 * Anvil contributes this class into the set of HdpNavigationCommand bindings for the compose
 * activity scope, so it is one of several commands offered each navigation state.
 */
@ContributesMultibinding(scope = AnvilHdpComposeActivityScope::class, boundType = HdpNavigationCommand::class)
class LaunchPhotoGalleryHdpNavigationCommand @Inject constructor(
    private val activity: FragmentActivity,
    private val mediaPresenterUtil: MediaPresenterUtil,
    hdpRepository: HdpRepository,
    photoViewerGalleryCTAUseCaseFactory: PhotoViewerGalleryCTAUseCase.Factory
) : HdpNavigationCommand {

    /**
     * The use case is built once per command instance and stays bound to the repository injected
     * here.
     */
    private val photoGalleryNavigationUseCase = photoViewerGalleryCTAUseCaseFactory.create(hdpRepository)

    override suspend fun navigate(navigationState: HdpNavigationState, rootNavController: NavHostController, spokeNavController: NavHostController): Boolean {
        if (navigationState is LaunchPhotoGallery) {
            val photos = mediaPresenterUtil.convertToCoilBasedImagePresenterList(
                navigationState.imageUrls, navigationState.isZillowOwned, navigationState.isHidden
            )

            // With no CTA metadata, ctaProps stays null and the viewer launches without CTA form
            // data.
            val ctaProps = navigationState.galleryCtaMetadata?.let { photoGalleryNavigationUseCase.getGalleryCtaFormData(it) }

            // The viewer gets a one-based position, so a zeroBasedIndex of 0 opens the gallery at
            // 1 and 4 opens it at 5.
            FullScreenPhotoViewerActivity.launch(
                activity,
                navigationState.zeroBasedIndex + 1,
                MediaPresenterContainer(photos),
                navigationState.mappableItemId,
                MediaPresenter.MediaPresenterType.PHOTOS,
                null,
                ctaProps
            )

            // Let parent know event has been handled
            return true
        }

        // If we get here then let parent know they should handle the event
        return false
    }
}
