/*
 * Routes each home-details navigation state to the screen change or action it requests. The entry
 * point first looks up a command registered for the state's exact class. If no command is
 * registered, or the command returns anything other than true, a fallback matches the state by
 * type and calls a use case or one of the two NavHostControllers, the root graph or the spoke
 * graph. Use cases that need the screen's repository are built once, when the handler is created,
 * from the view model given to the assisted factory. All other dependencies come from injection.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import android.net.Uri

import androidx.navigation.NavHostController

import com.squareup.moshi.Moshi
import com.galvedex.android.cta.provider.usecase.LaunchTourManagementHdpNavigationState
import com.galvedex.android.cta.provider.usecase.TourManagementNavigationUseCase
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.framework.ui.LaunchFloorPlan
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.LaunchHdpSpoke
import com.galvedex.android.hdp.framework.ui.LaunchSatelliteView
import com.galvedex.android.hdp.framework.ui.LaunchThirdPartyVirtualTour
import com.galvedex.android.hdp.framework.ui.LaunchVirtualTour
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.hdp.framework.ui.event.GoBackRootNavGraph
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchPreApproval
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.state.navigation.CloseSpoke
import com.galvedex.android.re.ui.compose.hdp.state.navigation.GoBack
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuildingPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchContactAgentForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPersonalizedPaymentModule
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalSetAvailabilityAlert
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalShareWithCaseManager
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchTourForm
import com.galvedex.android.re.ui.compose.hdp.state.navigation.RedirectToLegacyHdp
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowRentalShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FloorPlanNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpContactFormNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTourFormNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ThirdPartyVirtualTourNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.ZillowVirtualTourNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.RentalsNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Handles the navigation states of the HDP Compose framework, first through the registered
 * navigation commands and otherwise through the fallback below.
 */
class HdpNavigationStateHandler @AssistedInject constructor(
    private val hdpNavigationCommands: Map<Class<out HdpNavigationState>, @JvmSuppressWildcards HdpNavigationCommand>,
    hdpContactFormNavigationUseCaseFactory: HdpContactFormNavigationUseCase.Factory,
    hdpTourFormNavigationUseCaseFactory: HdpTourFormNavigationUseCase.Factory,
    photoViewerGalleryCTAUseCaseFactory: PhotoViewerGalleryCTAUseCase.Factory,
    @Assisted private val hdpComposeViewModel: HdpComposeViewModel,
    private val hdpNavigationUseCase: HdpNavigationUseCase,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val phoneDialerNavigationUseCase: PhoneDialerNavigationUseCase,
    private val emailHandlerNavigationUseCase: EmailAddressHandlerNavigationUseCase,
    private val rentalsNavigationUseCase: RentalsNavigationUseCase,
    private val zillowVirtualTourNavigationUseCase: ZillowVirtualTourNavigationUseCase,
    private val thirdPartyVirtualTourNavigationUseCase: ThirdPartyVirtualTourNavigationUseCase,
    private val floorPlanNavigationUseCase: FloorPlanNavigationUseCase,
    private val moshi: Moshi,
    private val tourManagementNavigationUseCase: TourManagementNavigationUseCase
) {
    /**
     * Dagger generates the implementation of this factory. The caller supplies only the view
     * model, and every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Each call builds a new handler tied to the given view model. That view model also
         * decides which repository the form and gallery use cases below are bound to.
         */
        fun create(hdpComposeViewModel: HdpComposeViewModel): HdpNavigationStateHandler
    }

    /**
     * Property initializers run in declaration order, so this must stay above the three factory
     * calls that read it. If it were moved below them, they would receive null.
     */
    private val hdpRepository = hdpComposeViewModel.hdpRepository

    /**
     * Built here rather than injected because the factory needs the repository of this specific
     * view model.
     */
    private val hdpContactFormNavigationUseCase =
        hdpContactFormNavigationUseCaseFactory.create(hdpRepository)

    /**
     * Bound to the same repository as the contact form use case, so both forms work on the same
     * screen's data.
     */
    private val hdpTourFormNavigationUseCase =
        hdpTourFormNavigationUseCaseFactory.create(hdpRepository)

    /**
     * Used by two branches, the media gallery and the Zillow virtual tour, to turn gallery CTA
     * metadata into the props passed to the photo viewer.
     */
    private val photoGalleryNavigationUseCase =
        photoViewerGalleryCTAUseCaseFactory.create(hdpRepository)

    /**
     * Public entry point for one navigation state. It needs both controllers because some states
     * act on the root graph, some on the spoke graph, and a registered command receives both.
     */
    suspend fun handleNavigationState(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    ) {
        // The lookup uses the runtime class of the state as the key, so only a command registered
        // for that exact class matches, not one registered for a supertype. The comparison with
        // true turns both a missing command (null) and a command that returns false into false.
        val commandHandled = hdpNavigationCommands[navigationState::class.java]?.navigate(
            event = navigationState,
            hdpRootNavHostController = hdpRootNavHostController,
            spokeNavHostController = spokeNavHostController,
        ) == true

        // A command that reports true fully replaces the fallback, so the same state is never
        // handled twice.
        if (commandHandled) return

        // Reached when no command is registered for this class or the command returned false.
        handleNavigationStateFallback(navigationState, hdpRootNavHostController, spokeNavHostController)
    }

    /**
     * Type-based dispatch for states that no registered command handled. Suspending lets the use
     * cases called here suspend in turn.
     */
    private suspend fun handleNavigationStateFallback(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    ) {
        // The when is a statement with no else branch, so a state that matches none of these types
        // has no effect.
        when (navigationState) {
            // HDP and activity navigation events
            is GoBack -> hdpNavigationUseCase.onActivityFinished()
            is CloseSpoke -> spokeNavHostController.popBackStack()
            is GoBackRootNavGraph -> hdpRootNavHostController.popBackStack()
            is RedirectToLegacyHdp -> hdpNavigationUseCase.redirectToLegacyHdp()
            is LaunchHdp -> hdpNavigationUseCase.launchFromId(
                navigationState.mappableItemId, navigationState.ssid, navigationState.webViewUrl
            )
            is ReloadHdp -> hdpComposeViewModel.reloadHdp()

            // Launch the dialer, email composer or amenity map
            is LaunchDialerActivity -> phoneDialerNavigationUseCase
                .launchDialer(navigationState.phone)
            is LaunchEmailActivity -> emailHandlerNavigationUseCase
                .launchEmailComposer(navigationState.email)
            is LaunchAmenityMap -> hdpMapNavigationUseCase
                .launchAmenityMap(
                    navigationState.mappableItem,
                    navigationState.launchMapTab,
                    navigationState.isClimateEnabled,
                    navigationState.launchClimateRiskType
                )
            // Launch the HDP media gallery
            is LaunchComposeHdpMediaGallery -> {
                // The CTA props are computed and stored only when the state carries gallery
                // metadata and the use case returns non-null data. Otherwise nothing is written
                // under that key. A null current back stack entry also skips the write silently.
                navigationState.galleryCtaMetadata?.let { galleryCtaMetaData ->
                    photoGalleryNavigationUseCase.getGalleryCtaFormData(
                        galleryCtaMetadata = galleryCtaMetaData
                    )?.let { photoViewerCtaProps ->
                        hdpRootNavHostController.currentBackStackEntry
                            ?.savedStateHandle
                            ?.set("photo_viewer_cta_props", photoViewerCtaProps)
                    }
                }
                // The start tab data is stored on every launch, even when null. Both writes go to
                // the entry that is current before navigating.
                hdpRootNavHostController.currentBackStackEntry?.savedStateHandle?.set(
                    "HDP_MEDIA_LAUNCH_TAB_DATA",
                    navigationState.startTabData
                )
                // Navigation happens after both writes. If the order were reversed, the current
                // back stack entry could already be the gallery entry when the values are stored.
                hdpRootNavHostController.safeNavigate("hdp.media_gallery")
            }
            // Launch the contact agent form
            is LaunchContactAgentForm -> hdpContactFormNavigationUseCase
                .launchContactForm(
                    navigationState.contactFormEntryState,
                    navigationState.isLaunchFromShowcaseHdp
                )
            // Launch tour management page
            is LaunchTourManagementHdpNavigationState -> {
                // Only the appointment hash from the state is passed on to open the tour
                // management page.
                tourManagementNavigationUseCase.navigateToTourManagementPage(navigationState.appointmentHash)
            }
            // Handle the refi pre-approval link click
            is LaunchPreApproval -> {
                // All seven fields of the state are forwarded in this order. Deciding what the
                // click leads to is left to the use case.
                refiLinkPreApprovalClickedUseCase.onLinkClicked(
                    navigationState.homeRefiInfo,
                    navigationState.isFromChipLink,
                    navigationState.isFromBanner,
                    navigationState.isPersonalizedPaymentEnabled,
                    navigationState.linkText,
                    navigationState.affordabilityEstimate,
                    navigationState.personalizedPaymentDomain
                )
            }
            // Launch rentals apply now
            is LaunchRentalApplyNow -> rentalsNavigationUseCase.launchApplyNow(navigationState.providerListingId)
            // Launch rentals share with case manager
            is LaunchRentalShareWithCaseManager -> rentalsNavigationUseCase.launchShareWithCaseManager(
                navigationState.mappableItem
            )
            // Launch rentals set availability alert
            is LaunchRentalSetAvailabilityAlert -> rentalsNavigationUseCase.launchSetAvailabilityAlert(
                navigationState.buildingMapItem
            )
            // Launch the tour form
            is LaunchTourForm -> hdpTourFormNavigationUseCase.launchTourForm(
                navigationState.tourFormEntryState,
                navigationState.contactFormLocation,
                navigationState.ingress,
                navigationState.referralUrl,
                navigationState.standardTimeSelectionData
            )
            is LaunchVirtualTour -> {
                // Null when the state has no gallery metadata or the use case returns no data. The
                // tour is launched either way, just without photo viewer CTA props.
                val photoViewerCtaProps =
                    navigationState.galleryCtaMetadata?.let { galleryCtaMetaData ->
                        photoGalleryNavigationUseCase.getGalleryCtaFormData(
                            galleryCtaMetadata = galleryCtaMetaData
                        )
                    }
                // Named arguments map state fields with different names, for example
                // backgroundImageUrl to propertyImageUrl and isHidden to isFromHiddenHomeDeepLink.
                zillowVirtualTourNavigationUseCase.launchVirtualTour(
                    mappableItem = navigationState.mappableItem,
                    tourUrl = navigationState.tourUrl,
                    propertyImageUrl = navigationState.backgroundImageUrl,
                    isLmsTour = navigationState.isLmsTour,
                    galleryImages = navigationState.photoUrls,
                    isFromHiddenHomeDeepLink = navigationState.isHidden,
                    photoViewerCtaProps = photoViewerCtaProps
                )
            }
            is LaunchThirdPartyVirtualTour -> thirdPartyVirtualTourNavigationUseCase
                .launchVirtualTour(
                    mappableItem = navigationState.mappableItem,
                    tourUrl = navigationState.tourUrl,
                    isFromMediaStreamButtonClick = navigationState.isFromMediaStreamButtonClick
                )
            is LaunchSatelliteView -> hdpNavigationUseCase
                .launchSatelliteView(navigationState.mappableItem)
            is LaunchFloorPlan -> floorPlanNavigationUseCase.launchFloorPlan(
                navigationState.mappableItemId,
                navigationState.floorPlanUrl,
                navigationState.backgroundImageUrl,
                navigationState.isLmsTour,
                navigationState.photoUrls,
                navigationState.isHidden
            )
            is LaunchBuildingPhotoGallery -> rentalsNavigationUseCase.launchBuildingPhotoViewer(
                mappableItemId = navigationState.mappableItemID,
                index = navigationState.index,
                presenters = navigationState.presenters,
                presenterType = navigationState.presenterType
            )
            // Launch the share sheet for rental building on HDP.
            is ShowRentalShareSheet -> rentalsNavigationUseCase.showShareSheet(navigationState.homeInfo)
            // Launch the Personalized Payment Spoke
            is LaunchPersonalizedPaymentModule -> hdpNavigationUseCase.launchPersonalizedPaymentSpoke(
                navigationState.homeMapItem,
                navigationState.propertyDomain,
                navigationState.isFromBanner,
                navigationState.isFromBottomsheetLink,
                navigationState.affordabilityEstimate
            )
            is LaunchHdpSpoke -> {
                // Read into a local val so the null check below smart-casts it for use with Moshi.
                val extraParams = navigationState.extraParams
                // Without extras, the route carries only targetIdentifier. The extras query
                // parameter is then left out entirely rather than sent empty.
                if (extraParams != null) {
                    // The extras map is serialized to a JSON object string with a Moshi adapter
                    // for the raw Map type.
                    val extraParamsJson = moshi.adapter(Map::class.java).toJson(extraParams)
                    // Uri.encode percent-encodes the JSON so its braces, quotes and colons cannot
                    // break the query string. For example, {"k":"v"} becomes
                    // %7B%22k%22%3A%22v%22%7D.
                    val encodedJson = Uri.encode(extraParamsJson)
                    // The route is built as destination?targetIdentifier=…&extras=…. With
                    // destination spoke, targetIdentifier abc and the extras above, it is
                    // spoke?targetIdentifier=abc&extras=%7B%22k%22%3A%22v%22%7D. This uses the
                    // spoke controller, so the root graph is untouched.
                    spokeNavHostController.safeNavigate(
                        "${navigationState.destination}?targetIdentifier=" +
                            "${navigationState.targetIdentifier}&extras=$encodedJson"
                    )
                } else {
                    // Same route shape without the extras parameter. For example, destination
                    // spoke with targetIdentifier abc gives spoke?targetIdentifier=abc.
                    spokeNavHostController.safeNavigate(
                        "${navigationState.destination}?targetIdentifier=" +
                            "${navigationState.targetIdentifier}"
                    )
                }
            }
        }
    }
}
