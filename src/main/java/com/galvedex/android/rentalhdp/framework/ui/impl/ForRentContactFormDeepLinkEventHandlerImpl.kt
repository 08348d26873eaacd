/*
 * Turns a contact-form deep link into either a navigation event or an error snackbar for the
 * rental property page. The form type comes from the link's formType query parameter. Each type
 * first checks a loaded domain part of the property (instant tour, income restricted or call to
 * action), then queues navigation through the shared event use case. When a check fails, a
 * critical unsupported-form snackbar is queued instead. The tour logic is shared by the tour and
 * income-restricted cases.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.rentalhdp.framework.ui.ForRentContactFormDeepLinkEventHandler
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.instanttour.domain.ConfirmationType
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour
import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion
import com.galvedex.android.rentalhdp.navigation.LaunchRentalRequestToApply
import com.galvedex.android.rentalhdp.navigation.RequestARentalTour
import javax.inject.Inject

// Returns the loaded domain part of type T, or null while it is loading, failed or missing.
private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
    when (val result = domainPartResults[defaultIdentifier(T::class)] as DomainPartResult<*>?) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class ForRentContactFormDeepLinkEventHandlerImpl @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val mappableItemRepository: MappableItemRepository,
) : ForRentContactFormDeepLinkEventHandler {

    /**
     * Returns false only when formType is absent, there is no home map item, or the form type is
     * unknown. Once a known form type is matched, it returns true even if only a snackbar was
     * shown.
     */
    override fun handleContactFormDeepLink(
        deepLink: Uri,
        propertyDomain: PropertyDomain?,
    ): Boolean {
        val formType = deepLink.getQueryParameter("formType") ?: return false
        // Every navigation target needs the home map item, so without it nothing is queued at all.
        val homeMapItem = mappableItemRepository.homeMapItem ?: return false

        // Runs navigate when allowed, otherwise queues the critical unsupported-form snackbar, so
        // a handled link always produces exactly one visible event at this level.
        fun navigateOrShowSnackbar(canNavigate: Boolean, navigate: () -> Unit) {
            if (canNavigate) {
                navigate()
            } else {
                hdpViewModelEventUseCase.addSnackbarEventState(
                    HdpSnackbarEventState(
                        snackbarMessage = HdpSnackbarMessageType.StringResMessage(
                            messageResId = R.string.frhdp_framework_unsupported_form,
                        ),
                        snackbarType = SnackbarType.CRITICAL,
                    )
                )
            }
        }

        fun launchTourForm(): Boolean {
            val instantTourDomain = propertyDomain?.findDomainPart<RentalHdpInstantTourDomain>()
            val isInstantTour = instantTourDomain?.isInstantTour == true

            // For a landlord-confirmed instant tour, the instant tour screen opens with the
            // already requested tour id, which may be null. For example, an instant tour with
            // INSTANT confirmation falls to the else branch and gets the snackbar, while a
            // property without an instant tour gets the plain tour request.
            return if (isInstantTour && instantTourDomain?.tourConfirmationType == ConfirmationType.LANDLORD_CONFIRM) {
                val schedulingStatus = instantTourDomain?.requestedTourDomain?.schedulingStatus
                // A tour that is already REQUESTED blocks a new one; a null status still allows
                // navigation.
                val canNavigate = schedulingStatus != SchedulingStatus.REQUESTED

                navigateOrShowSnackbar(canNavigate) {
                    hdpViewModelEventUseCase.addNavigationState(
                        LaunchRentalInstantTour(
                            homeMapItem,
                            instantTourDomain?.requestedTourDomain?.tourId,
                        )
                    )
                }
                true
            } else {
                navigateOrShowSnackbar(!isInstantTour) {
                    hdpViewModelEventUseCase.addNavigationState(RequestARentalTour(homeMapItem))
                }
                true
            }
        }

        return when (formType) {
            // question form has no special preparation
            "question" -> {
                hdpViewModelEventUseCase.addNavigationState(LaunchAskARentalQuestion(homeMapItem))
                true
            }

            "income_restricted_contact" -> {
                // A null property domain, or a part that is still loading or failed, counts as not
                // income restricted and shows the snackbar.
                val incomeRestrictedDomain = propertyDomain?.findDomainPart<IncomeRestrictedDomain>()

                val canNavigate = incomeRestrictedDomain?.isIncomeRestricted == true

                // Delegates to the tour flow, whose Boolean result is dropped because this branch
                // always returns true.
                navigateOrShowSnackbar(canNavigate) {
                    launchTourForm()
                }
                true
            }

            "instant_tour" -> {
                val instantTourDomain = propertyDomain?.findDomainPart<RentalHdpInstantTourDomain>()

                // Only a loaded instant tour part with INSTANT confirmation allows the instant
                // tour screen; landlord-confirmed tours are handled by the tour form instead.
                val canNavigate = if (instantTourDomain != null &&
                    instantTourDomain.isInstantTour &&
                    instantTourDomain.tourConfirmationType == ConfirmationType.INSTANT
                ) {
                    true
                } else {
                    false
                }

                navigateOrShowSnackbar(canNavigate) {
                    // The tour id is read from the requested tour, so it is null when no tour has
                    // been requested yet.
                    hdpViewModelEventUseCase.addNavigationState(
                        LaunchRentalInstantTour(
                            homeMapItem,
                            propertyDomain?.findDomainPart<RentalHdpInstantTourDomain>()
                                ?.requestedTourDomain?.tourId,
                        )
                    )
                }
                true
            }

            "tour" -> {
                launchTourForm()
            }

            "ready" -> {
                val applicationType = propertyDomain?.findDomainPart<RentalCtaDomain>()?.applicationType

                // A missing part or a null application type still allows applying; only the one
                // listed application type is refused.
                val canApply = applicationType != RentalApplicationType.ZILLOW

                navigateOrShowSnackbar(canApply) {
                    hdpViewModelEventUseCase.addNavigationState(
                        LaunchRentalRequestToApply(homeMapItem)
                    )
                }
                true
            }

            else -> false
        }
    }
}
