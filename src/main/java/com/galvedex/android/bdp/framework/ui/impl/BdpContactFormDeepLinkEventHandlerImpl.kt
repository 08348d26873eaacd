/*
 * Handles a deep link that asks for a building contact form. The formType query parameter picks a
 * branch, and each branch queues either a navigation state or a critical snackbar through the
 * shared event use case. Building, CTA and data-chip parts are read from the PropertyDomain
 * results map and used only when their result is a Success. When a part is absent, its flags read
 * as null, which the comparisons treat as not true. The Boolean result tells the caller whether
 * the link was consumed.
 */
package com.galvedex.android.bdp.framework.ui.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.framework.ui.BdpContactFormDeepLinkEventHandler
import com.galvedex.android.bdp.navigation.LaunchRentalSetAvailabilityAlert
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour
import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion
import com.galvedex.android.rentalhdp.navigation.LaunchRentalRequestToApply
import com.galvedex.android.rentalhdp.navigation.RequestARentalTour
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpContactFormDeepLinkEventHandlerImpl @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val mappableItemRepository: MappableItemRepository,
) : BdpContactFormDeepLinkEventHandler {
    override fun onContactFormDeepLink(deepLink: Uri, propertyDomain: PropertyDomain?): Boolean {
        // Without a formType the link is refused before anything is queued.
        val formType = deepLink.getQueryParameter("formType") ?: return false

        // Only a BuildingMapItem can be handed to the navigation states, so any other mappable
        // item, or none, returns false with no event queued.
        val mappableItem = mappableItemRepository.mappableItem as? BuildingMapItem ?: return false

        val buildingDomain = (propertyDomain?.domainPartResults?.get(defaultIdentifier<BuildingDomain>())
            as? DomainPartResult.Success)?.domainPart as? BuildingDomain

        val ctaDomain = (propertyDomain?.domainPartResults?.get(defaultIdentifier<BuildingCtaDomain>())
            as? DomainPartResult.Success)?.domainPart as? BuildingCtaDomain

        return when (formType) {
            "ready" -> {

                // This is true for every application type except ZILLOW, including when the CTA
                // part is missing (null != ZILLOW). In that case the request-to-apply screen is
                // still opened.
                val availabilityTypeIsZillowContactForm = ctaDomain?.applicationType != RentalApplicationType.ZILLOW

                navigateOrShowSnackbar(availabilityTypeIsZillowContactForm, LaunchRentalRequestToApply(mappableItem))

                // The branch reports the link as handled even when it fell back to the snackbar.
                true
            }

            "waitlist" -> {
                // A missing building part reads as not waitlisted, so the alert is replaced by the
                // unsupported-form snackbar.
                val remarkStatusIsWaitList = buildingDomain?.isWaitListed == true

                navigateOrShowSnackbar(remarkStatusIsWaitList, LaunchRentalSetAvailabilityAlert(mappableItem))

                true
            }

            "income_restricted_contact" -> {
                val buildingDataChipDomain = propertyDomain?.let {
                    (propertyDomain.domainPartResults[defaultIdentifier<BuildingDataChipDomain>()] as? DomainPartResult.Success)?.domainPart as? BuildingDataChipDomain
                }


                // Navigation needs both an income-restricted data chip and a building that is not
                // instant-tour. For example, a missing chip part gives false && anything, which
                // shows the snackbar.
                navigateOrShowSnackbar(
                    condition = buildingDataChipDomain?.isIncomeRestricted == true && buildingDomain?.isInstantTour != true,
                    navigationState = RequestARentalTour(mappableItem),
                )
                true
            }

            "question" -> {
                // Asking a question is the only branch with no precondition.
                hdpViewModelEventUseCase.addNavigationState(LaunchAskARentalQuestion(mappableItem))
                true
            }

            "tour" -> {
                // A missing building part counts as not instant-tour (null != true), so the tour
                // request opens. Only buildings flagged for instant tour get the snackbar here.
                navigateOrShowSnackbar(condition = buildingDomain?.isInstantTour != true, RequestARentalTour(mappableItem))
                true
            }

            "instant_tour" -> {
                // This is null when the CTA part or its instant tour domain is missing, and it is
                // passed on unchanged.
                val tourId = ctaDomain?.instantTourDomain?.tourId

                navigateOrShowSnackbar(condition = buildingDomain?.isInstantTour == true, LaunchRentalInstantTour(mappableItem, tourId))
                true
            }

            else -> {
                // An unrecognised formType leaves the link unconsumed so the caller can handle it.
                false
            }
        }
    }

    /**
     * Exactly one event is queued per call: the given navigation state when the condition holds,
     * otherwise the same critical unsupported-form snackbar.
     */
    private fun navigateOrShowSnackbar(condition: Boolean, navigationState: HdpNavigationState) {
        if (condition) {
            hdpViewModelEventUseCase.addNavigationState(navigationState)
        } else {
            hdpViewModelEventUseCase.addSnackbarEventState(
                HdpSnackbarEventState(
                    snackbarMessage = HdpSnackbarMessageType.StringResMessage(R.string.bdp_framework_unsupported_form),
                    snackbarType = SnackbarType.CRITICAL,
                )
            )
        }
    }
}
