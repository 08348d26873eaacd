/*
 * Handles the navigation state that opens the media gallery and returns false for any other state.
 * For a matching state, it writes the launch data into the root controller's current back stack
 * entry and then navigates to the gallery route. CTA props are built by a use case created on each
 * call from the injected factory and repository. They are stored only when the state has gallery
 * CTA metadata and the use case returns props.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.cta.ui.usecase.PhotoViewerGalleryCTAUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeActivityScope::class)
public class LaunchComposeHdpMediaGalleryHdpNavigationCommand @Inject constructor(
    private val photoViewerGalleryCTAUseCaseFactory: PhotoViewerGalleryCTAUseCase.Factory,
    private val hdpRepository: HdpRepository
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        val state = navigationState as? LaunchComposeHdpMediaGallery ?: return false

        val photoViewerGalleryCTAUseCase = photoViewerGalleryCTAUseCaseFactory.create(hdpRepository)

        state.galleryCtaMetadata?.let { galleryCtaMetadata ->
            photoViewerGalleryCTAUseCase.getGalleryCtaFormData(galleryCtaMetadata)?.let { ctaProps ->
                rootNavController.currentBackStackEntry?.savedStateHandle?.set("photo_viewer_cta_props", ctaProps)
            }
        }

        // The tab data and launch config are set even when null. All writes happen before
        // safeNavigate, so they land on the entry that is current when the gallery is launched.
        rootNavController.currentBackStackEntry?.savedStateHandle?.set("HDP_MEDIA_LAUNCH_TAB_DATA", state.startTabData)
        rootNavController.currentBackStackEntry?.savedStateHandle?.set(
            "hdp_media_gallery_launch_config",
            state.galleryLaunchConfig
        )
        rootNavController.safeNavigate("hdp.media_gallery")
        return true
    }
}
