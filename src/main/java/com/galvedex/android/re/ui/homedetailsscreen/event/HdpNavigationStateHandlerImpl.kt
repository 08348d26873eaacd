/*
 * Routes home details screen navigation states to the right destination or use case. A state is
 * first offered to the injected command map, keyed by its exact runtime class. Only if no command
 * exists, or the command returns false, does the private fallback pick a branch by type. Most
 * branches call a use case. The media gallery branch writes its arguments into the root
 * controller's current back stack entry before navigating. The spoke branch builds a route string
 * that carries query parameters.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.navigation.NavHostController
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.hdp.cta.ui.usecase.PhotoViewerGalleryCTAUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.CloseSpoke
import com.galvedex.android.hdp.framework.ui.GoBack
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchFloorPlan
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.LaunchHdpSpoke
import com.galvedex.android.hdp.framework.ui.LaunchSatelliteView
import com.galvedex.android.hdp.framework.ui.LaunchThirdPartyVirtualTour
import com.galvedex.android.hdp.framework.ui.LaunchVirtualTour
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.hdp.framework.ui.event.GoBackRootNavGraph
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.event.toNavParam
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchPreApproval
import com.galvedex.android.hdp.touring.contactform.usecase.HdpContactFormNavigationUseCase
import com.galvedex.android.hdp.touring.tourform.HdpTourFormNavigationUseCase
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.re.ui.HdpNavigationStateHandler
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuildingPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase
import javax.inject.Inject

/**
 * Most dependencies are stored as they arrive. The contact form, tour form and photo gallery use
 * cases are instead built once, from the repository, while the instance is constructed. That way
 * every call on this instance shares those three objects.
 */
class HdpNavigationStateHandlerImpl @Inject constructor(
    hdpRepository: HdpRepository,
    private val hdpNavigationCommands: Map<Class<out HdpNavigationState>, HdpNavigationCommand>,
    hdpContactFormNavigationUseCaseFactory: HdpContactFormNavigationUseCase.Factory,
    hdpTourFormNavigationUseCaseFactory: HdpTourFormNavigationUseCase.Factory,
    photoViewerGalleryCTAUseCaseFactory: PhotoViewerGalleryCTAUseCase.Factory,
    private val hdpNavigationUseCase: HdpNavigationUseCase,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val phoneDialerNavigationUseCase: PhoneDialerNavigationUseCase,
    private val emailHandlerNavigationUseCase: EmailAddressHandlerNavigationUseCase,
    private val rentalsNavigationUseCase: RentalsNavigationUseCase,
    private val zillowVirtualTourNavigationUseCase: ZillowVirtualTourNavigationUseCase,
    private val thirdPartyVirtualTourNavigationUseCase: ThirdPartyVirtualTourNavigationUseCase,
    private val floorPlanNavigationUseCase: FloorPlanNavigationUseCase,
    private val hdpReloadHandler: HdpReloadHandler
) : HdpNavigationStateHandler {
    /**
     * Created through its factory with the repository, so it exists only as long as this handler
     * does.
     */
    private val hdpContactFormNavigationUseCase =
        hdpContactFormNavigationUseCaseFactory.create(hdpRepository)
    private val hdpTourFormNavigationUseCase =
        hdpTourFormNavigationUseCaseFactory.create(hdpRepository)
    private val photoGalleryNavigationUseCase =
        photoViewerGalleryCTAUseCaseFactory.create(hdpRepository)

    /**
     * Two controllers arrive because states act on different graphs. GoBackRootNavGraph and the
     * media gallery use the root controller, while CloseSpoke and LaunchHdpSpoke use the spoke
     * controller.
     */
    override suspend fun handleNavigationState(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController
    ) {
        // The lookup uses the exact runtime class, so a command registered for a supertype does
        // not match a subclass. When no command is registered, the safe call yields null and the
        // elvis turns it into false. That sends the state to the fallback just as if the command
        // had declined it.
        val handled = hdpNavigationCommands[navigationState::class.java]?.navigate(
            navigationState,
            hdpRootNavHostController,
            spokeNavHostController
        ) ?: false
        // A command that returns true ends the handling, so its state never reaches the branches
        // below even if one exists for it.
        if (!handled) {
            handleNavigationStateFallback(navigationState, hdpRootNavHostController, spokeNavHostController)
        }
    }

    // Handles states that no registered navigation command consumed.
    private suspend fun handleNavigationStateFallback(
        state: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ) {
        // Each branch reads only the fields of its own state type, which the smart cast from the
        // is check makes available.
        when (state) {
            is GoBack -> hdpNavigationUseCase.onActivityFinished()
            is CloseSpoke -> spokeNavController.popBackStack()
            is GoBackRootNavGraph -> rootNavController.navigateUp()
            is LaunchHdp -> hdpNavigationUseCase.launchFromId(
                state.mappableItemId,
                state.ssid,
                state.webViewUrl,
                state.finishCurrentActivity
            )

            is ReloadHdp -> hdpReloadHandler.onReload()
            is LaunchDialerActivity ->
                phoneDialerNavigationUseCase.launchDialer(state.phone)

            is LaunchEmailActivity ->
                emailHandlerNavigationUseCase.launchEmailComposer(state.email)

            is LaunchAmenityMap -> hdpMapNavigationUseCase.launchAmenityMap(
                state.mappableItem,
                state.launchMapTab,
                state.isClimateEnabled,
                state.launchClimateRiskType
            )

            is LaunchComposeHdpMediaGallery -> {
                // Gallery form data is stored only when the state carries metadata and the use
                // case returns non-null form data. Otherwise no value is written under that key,
                // and whatever an earlier call left on the entry stays.
                state.galleryCtaMetadata?.let { ctaMetaData ->
                    photoGalleryNavigationUseCase.getGalleryCtaFormData(ctaMetaData)?.let {
                        // The value goes onto the entry that is current before navigating. All of
                        // these writes must therefore come before safeNavigate. If there is no
                        // current entry, the write is skipped without error.
                        rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                            "photo_viewer_cta_props",
                            it
                        )
                    }
                }
                // This key is written on every gallery launch, even when the value is null, so a
                // stale value from an earlier launch on the same entry is overwritten.
                rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                    "HDP_MEDIA_LAUNCH_TAB_DATA",
                    state.startTabData
                )
                // The launch config key is also written on every gallery launch, under its own
                // key, next to the start tab data.
                rootNavController.currentBackStackEntry?.savedStateHandle?.set(
                    "hdp_media_gallery_launch_config",
                    state.galleryLaunchConfig
                )
                // Navigation runs last, once all three saved state values are in place on the
                // entry that was current.
                rootNavController.safeNavigate("hdp.media_gallery")
            }

            is LaunchContactAgentForm ->
                hdpContactFormNavigationUseCase.launchContactForm(state.contactFormEntryState)

            is LaunchPreApproval -> refiLinkPreApprovalClickedUseCase.onLinkClicked(
                state.homeRefiInfo,
                state.isFromChipLink,
                state.isFromBanner,
                state.linkText,
                state.affordabilityEstimate
            )

            is LaunchTourForm -> hdpTourFormNavigationUseCase.launchTourForm(
                state.tourFormEntryState,
                state.contactFormLocation,
                state.ingress,
                state.referralUrl,
                state.standardTimeSelectionData
            )

            is LaunchVirtualTour -> {
                // The value is null when the state has no metadata or when the use case returns no
                // form data. In both cases the virtual tour is still launched, just without
                // gallery CTA data.
                val gcMetaData = state.galleryCtaMetadata?.let { ctaMetaData ->
                    photoGalleryNavigationUseCase.getGalleryCtaFormData(ctaMetaData)
                }
                // Unlike the media gallery branch, the CTA data here is passed as an argument
                // rather than stored in saved state.
                zillowVirtualTourNavigationUseCase.launchVirtualTour(
                    state.mappableItem,
                    state.tourUrl,
                    state.backgroundImageUrl,
                    state.isLmsTour,
                    state.photoUrls,
                    state.isHidden,
                    gcMetaData
                )
            }
            is LaunchThirdPartyVirtualTour ->
                thirdPartyVirtualTourNavigationUseCase.launchVirtualTour(
                    state.mappableItem,
                    state.tourUrl,
                    state.isFromMediaStreamButtonClick
                )

            is LaunchSatelliteView ->
                hdpNavigationUseCase.launchSatelliteView(state.mappableItem)

            is LaunchFloorPlan ->
                floorPlanNavigationUseCase.launchFloorPlan(
                    state.mappableItemId,
                    state.floorPlanUrl,
                    state.backgroundImageUrl,
                    state.isLmsTour,
                    state.photoUrls,
                    state.isHidden
                )

            is LaunchBuildingPhotoGallery ->
                rentalsNavigationUseCase.launchBuildingPhotoViewer(
                    state.mappableItemID,
                    state.index,
                    state.presenters,
                    state.presenterType
                )
            is LaunchHdpSpoke -> {
                // The field is copied into a local value so that the null check below applies to
                // that same value when it is used.
                val extraParams = state.extraParams
                if (extraParams != null) {
                    // The extras are turned into a route parameter with toNavParam. With
                    // destination "details" and targetIdentifier "7", the route becomes
                    // details?targetIdentifier=7&extras= followed by that string.
                    val extraParamsString = extraParams.toNavParam()
                    spokeNavController.safeNavigate(
                        "${state.destination}?targetIdentifier=${state.targetIdentifier}&extras=$extraParamsString"
                    )
                } else {
                    // Without extras, only the targetIdentifier query parameter is added. For the
                    // same example this gives details?targetIdentifier=7.
                    spokeNavController.safeNavigate(
                        "${state.destination}?targetIdentifier=${state.targetIdentifier}"
                    )
                }
            }
        }
    }
}
