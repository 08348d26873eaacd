/*
 * Builds the call-to-action button bar for a for-rent listing: build checks the rental domain and
 * the optional instant-tour domain in a fixed order and picks one button layout. Each layout
 * returns one or two buttons made from CtaButtonState values, with titles from stringProvider and
 * events that carry the referral URL, provider listing id or tour id. Tour buttons go through
 * buildZrmTourButton, which switches on the confirmation type and then on the requested tour's
 * scheduling status. The chosen list goes to ctaButtonBarProviderFactory, which wraps it in a
 * CtaButtonBarState.
 */
package com.galvedex.android.rentalhdp.cta.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.cta.ui.ButtonStyle
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.cta.ui.CtaIconImageResource
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.rentalhdp.cta.ui.ForRentCtaButtonBarStateBuilder
import com.galvedex.android.rentalhdp.dateutil.RentalDateUtil
import com.galvedex.android.rentalhdp.event.OnApplyNow
import com.galvedex.android.rentalhdp.event.OnCancelInstantTourRequest
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnRequestRentalInstantTour
import com.galvedex.android.rentalhdp.event.OnRequestRentalTour
import com.galvedex.android.rentalhdp.event.OnRequestToApplyRental
import com.galvedex.android.rentalhdp.event.OnShareWithCaseManager
import com.galvedex.android.rentalhdp.event.OnThirdPartyApplyNow
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import com.galvedex.android.rentalhdp.instanttour.domain.ConfirmationType
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import com.galvedex.android.constellation.lib.R as ConstellationR
import javax.inject.Inject

/**
 * Anvil binds this class as the ForRentCtaButtonBarStateBuilder for AppScope, so callers inject
 * the interface.
 */
@ContributesBinding(AppScope::class)
class ForRentCtaButtonBarStateBuilderImpl @Inject constructor(
    private val stringProvider: com.galvedex.android.resource.provider.StringProvider,
    private val ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
    private val rentalDateUtil: RentalDateUtil,
    private val featureFlagManager: FeatureFlagManager
) : ForRentCtaButtonBarStateBuilder {

    /**
     * EXPANDED_WEIGHT is used only on the instant-tour button, which sits beside a second button,
     * and DEFAULT_WEIGHT only on the two apply-request buttons; requestATourButton defaults to
     * 1.0f otherwise.
     */
    private companion object {
        // button weights
        private const val EXPANDED_WEIGHT = 1.5f
        private const val DEFAULT_WEIGHT = 1.1f

        // button styles
        private val SECONDARY_STYLE = ButtonStyle.SECONDARY
    }

    /**
     * The branch order matters: housing-connector listings win even when an instant tour is
     * available, and an instant tour wins over any application type.
     */
    @Suppress("LongMethod")
    override suspend fun build(
        domain: RentalCtaDomain,
        instantTourDomain: RentalHdpInstantTourDomain?,
        referralUrl: String
    ): CtaButtonBarState {
        val providerListingId = domain.providerListingId
        // The branches yield List<DefaultCtaButton> or List<CtaButtonType>, so buttons is typed as
        // their common CtaButtonType list.
        val buttons = when {
            domain.isHousingConnector -> {
                buildHousingConnectorCtaButtons()
            }
            // instant tour takes priority
            instantTourDomain?.shouldShowCta() == true -> {
                buildInstantTourButtons(domain, instantTourDomain, referralUrl)
            }
            domain.applicationType == RentalApplicationType.ZILLOW -> {
                buildZillowAppsCtaButtons(referralUrl)
            }
            // The third-party layout needs a non-blank providerListingId and the feature flag; if
            // either is missing, the listing falls through to the generic layout.
            domain.applicationType == RentalApplicationType.THIRD_PARTY &&
                !providerListingId.isNullOrBlank() &&
                featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_THIRD_PARTY_APPLICATIONS) -> {
                buildThirdPartyAppsCtaButtons(referralUrl, providerListingId)
            }
            else -> {
                // Example: a room for rent gets Contact plus a tour button weighted 2.0f; any
                // other listing gets a tour button plus Request to apply.
                buildGenericCtaButtons(domain.isRoomForRent, referralUrl)
            }
        }

        return CtaButtonBarState(
            ctaButtonBarProvider = ctaButtonBarProviderFactory.createCtaButtonBarProvider(buttons)
        )
    }

    /**
     * Housing-connector listings get one button and no tour or apply action.
     */
    private fun buildHousingConnectorCtaButtons(): List<DefaultCtaButton> {
        return listOf(
            DefaultCtaButton(
                CtaButtonState(
                    title = stringProvider.getString(R.string.rentalhdpcta_share_with_case_manager),
                    event = OnShareWithCaseManager
                )
            )
        )
    }

    /**
     * The tour button comes first and the apply button second with the secondary style; OnApplyNow
     * keeps the referral URL so the apply flow can use it.
     */
    private fun buildZillowAppsCtaButtons(referralUrl: String): List<DefaultCtaButton> {
        return listOf(
            requestATourButton(referralUrl),
            zillowApplicationButton(referralUrl)
        )
    }

    private fun zillowApplicationButton(referralUrl: String): DefaultCtaButton = DefaultCtaButton(
        CtaButtonState(
            title = stringProvider.getString(R.string.rentalhdpcta_apply_now),
            event = OnApplyNow(referralUrl),
            style = SECONDARY_STYLE
        )
    )

    /**
     * buttonWeight defaults to 1.0f; only the room-for-rent layout passes a larger value.
     */
    private fun requestATourButton(
        referralUrl: String,
        buttonWeight: Float = 1.0f
    ): DefaultCtaButton = DefaultCtaButton(
        CtaButtonState(
            title = stringProvider.getString(R.string.rentalhdpcta_button_request_tour),
            event = OnRequestRentalTour(referralUrl),
            weight = buttonWeight
        )
    )

    private fun contactButton(referralUrl: String): DefaultCtaButton = DefaultCtaButton(
        CtaButtonState(
            title = stringProvider.getString(R.string.rentalhdpcta_contact),
            event = OnMessageRental(referralUrl),
            style = SECONDARY_STYLE
        )
    )

    /**
     * Shares OnRequestToApplyRental with askToApplyButton; only the title differs, and this one is
     * used when there is no instant tour.
     */
    private fun requestToApplyButton(referralUrl: String): DefaultCtaButton = DefaultCtaButton(
        CtaButtonState(
            title = stringProvider.getString(R.string.rentalhdpcta_request_to_apply),
            event = OnRequestToApplyRental(referralUrl),
            weight = DEFAULT_WEIGHT,
            style = SECONDARY_STYLE
        )
    )

    /**
     * Used only next to an instant-tour button, where the title reads Ask to apply rather than
     * Request to apply.
     */
    private fun askToApplyButton(referralUrl: String): DefaultCtaButton = DefaultCtaButton(
        CtaButtonState(
            title = stringProvider.getString(R.string.rentalhdpcta_ask_to_apply),
            event = OnRequestToApplyRental(referralUrl),
            weight = DEFAULT_WEIGHT,
            style = SECONDARY_STYLE
        )
    )

    /**
     * The event carries the provider listing id, not the referral URL, and the trailing
     * external-outline icon marks the action as leaving for another application flow.
     */
    private fun thirdPartyApplicationButton(providerListingId: String): DefaultCtaButton {
        return DefaultCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.rentalhdpcta_apply_now),
                event = OnThirdPartyApplyNow(providerListingId),
                style = SECONDARY_STYLE,
                iconImageResource =
                CtaIconImageResource(
                    id = ConstellationR.drawable.ic_cn_external_outline,
                    description = R.string.rentalhdpcta_apply_now,
                    location = ButtonIconLocation.TRAILING
                )
            )
        )
    }

    /**
     * Callers pass a providerListingId that is already checked as non-blank.
     */
    private fun buildThirdPartyAppsCtaButtons(referralUrl: String, providerListingId: String): List<DefaultCtaButton> {
        return listOf(
            requestATourButton(referralUrl),
            thirdPartyApplicationButton(providerListingId)
        )
    }

    /**
     * The same flag and id checks as build run again, but the fallback here is an instant-tour
     * button plus Ask to apply, not the generic layout.
     */
    private suspend fun buildInstantTourButtons(
        domain: RentalCtaDomain,
        instantTourDomain: RentalHdpInstantTourDomain,
        referralUrl: String
    ): List<CtaButtonType> {
        return when (domain.applicationType) {
            RentalApplicationType.ZILLOW -> buildZillowAppsInstantTourCtaButtons(instantTourDomain, referralUrl)
            // Example: a THIRD_PARTY listing with a blank providerListingId gets
            // buildInstantTourCtaButtons, so the tour button stays and the apply button becomes
            // Ask to apply.
            RentalApplicationType.THIRD_PARTY -> {
                val providerListingId = domain.providerListingId
                if (providerListingId.isNullOrBlank() ||
                    !featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_THIRD_PARTY_APPLICATIONS)
                ) {
                    buildInstantTourCtaButtons(instantTourDomain, referralUrl)
                } else {
                    buildThirdPartyAppsInstantTourCtaButtons(instantTourDomain, providerListingId)
                }
            }
            else -> buildInstantTourCtaButtons(instantTourDomain, referralUrl)
        }
    }

    /**
     * Same pairing as buildThirdPartyAppsCtaButtons, but the first button follows the instant-tour
     * state instead of a plain tour request.
     */
    private fun buildThirdPartyAppsInstantTourCtaButtons(
        instantTourDomain: RentalHdpInstantTourDomain,
        providerListingId: String
    ): List<CtaButtonType> {
        return listOf(
            buildZrmTourButton(instantTourDomain),
            thirdPartyApplicationButton(providerListingId)
        )
    }

    @Suppress("MagicNumber")
    private fun buildGenericCtaButtons(isRoomForRent: Boolean, referralUrl: String): List<DefaultCtaButton> {
        return if (isRoomForRent) {
            listOf(
                contactButton(referralUrl),
                requestATourButton(referralUrl, buttonWeight = 2.0f)
            )
        } else {
            listOf(
                requestATourButton(referralUrl),
                requestToApplyButton(referralUrl)
            )
        }
    }

    private fun buildInstantTourCtaButtons(
        domain: RentalHdpInstantTourDomain,
        referralUrl: String
    ): List<CtaButtonType> {
        return listOf(
            buildZrmTourButton(domain),
            askToApplyButton(referralUrl)
        )
    }

    private fun buildZillowAppsInstantTourCtaButtons(
        domain: RentalHdpInstantTourDomain,
        referralUrl: String
    ): List<CtaButtonType> {
        return listOf(
            buildZrmTourButton(domain),
            DefaultCtaButton(
                CtaButtonState(
                    title = stringProvider.getString(R.string.rentalhdpcta_apply_now),
                    event = OnApplyNow(referralUrl),
                    style = SECONDARY_STYLE
                )
            )
        )
    }

    /**
     * The when has no else branch, so a new ConfirmationType value will not compile until it is
     * handled here.
     */
    private fun buildZrmTourButton(domain: RentalHdpInstantTourDomain): CtaButtonType {
        return when (domain.tourConfirmationType) {
            ConfirmationType.LANDLORD_CONFIRM -> {
                buildLandlordConfirmButton(domain)
            }
            ConfirmationType.INSTANT -> {
                buildInstantTourButton(domain)
            }
        }
    }

    /**
     * A null requestedTourDomain or a null status falls to the else branch, as does any status
     * other than REQUESTED and CONFIRMED.
     */
    private fun buildLandlordConfirmButton(domain: RentalHdpInstantTourDomain): DefaultCtaButton {
        return when (domain.requestedTourDomain?.schedulingStatus) {
            // A pending request turns the button into Cancel request; the event carries the dialog
            // title, body and both button labels, and the confirm label reuses the Cancel request
            // string.
            SchedulingStatus.REQUESTED -> {
                DefaultCtaButton(
                    CtaButtonState(
                        title = stringProvider.getString(R.string.rentalhdpcta_cancel_request),
                        weight = EXPANDED_WEIGHT,
                        event = OnCancelInstantTourRequest(
                            title = stringProvider.getString(
                                R.string.rentalhdpcta_cancel_dialog_title
                            ),
                            message = stringProvider.getString(
                                R.string.rentalhdpcta_cancel_dialog_body
                            ),
                            confirmButtonText = stringProvider.getString(
                                R.string.rentalhdpcta_cancel_request
                            ),
                            cancelButtonText = stringProvider.getString(
                                R.string.rentalhdpcta_go_back
                            )
                        )
                    )
                )
            }
            // A confirmed tour shows Manage tour and passes the requested tour's id so the
            // existing tour can be opened.
            SchedulingStatus.CONFIRMED -> {
                DefaultCtaButton(
                    CtaButtonState(
                        title = stringProvider.getString(R.string.rentalhdpcta_manage_tour),
                        weight = EXPANDED_WEIGHT,
                        event = OnRequestRentalInstantTour(domain.requestedTourDomain?.tourId)
                    )
                )
            }
            else -> { // default scheduling
                // The subtitle is null when nextAvailableTour is null; otherwise the next slot is
                // formatted with abbreviate = true and put into the rentalhdpcta_next string.
                DefaultCtaButton(
                    CtaButtonState(
                        title = stringProvider.getString(R.string.rentalhdpcta_button_request_tour),
                        subtitle = domain.nextAvailableTour?.let { nextTour ->
                            stringProvider.getString(
                                R.string.rentalhdpcta_next,
                                rentalDateUtil.formatDateTime(nextTour, abbreviate = true)
                            )
                        },
                        event = OnRequestRentalInstantTour(),
                        weight = EXPANDED_WEIGHT
                    )
                )
            }
        }
    }

    /**
     * Unlike landlord confirmation, an instant-confirm tour has no cancel state, so a REQUESTED
     * status shows Book tour now like a tour that was never requested.
     */
    private fun buildInstantTourButton(domain: RentalHdpInstantTourDomain): CtaButtonType {
        return when (domain.requestedTourDomain?.schedulingStatus) {
            SchedulingStatus.CONFIRMED -> {
                DefaultCtaButton(
                    CtaButtonState(
                        title = stringProvider.getString(R.string.rentalhdpcta_manage_tour),
                        weight = EXPANDED_WEIGHT,
                        event = OnRequestRentalInstantTour(domain.requestedTourDomain?.tourId)
                    )
                )
            }
            else -> {
                // The lightning icon and Book tour now title mark instant booking;
                // OnRequestRentalInstantTour is built without a tour id because no tour is booked
                // yet.
                DefaultCtaButton(
                    CtaButtonState(
                        title = stringProvider.getString(R.string.rentalhdpcta_book_tour_now),
                        subtitle = domain.nextAvailableTour?.let { nextTour ->
                            stringProvider.getString(
                                R.string.rentalhdpcta_next,
                                rentalDateUtil.formatDateTime(nextTour, abbreviate = true)
                            )
                        },
                        weight = EXPANDED_WEIGHT,
                        iconImageResource = CtaIconImageResource(
                            id = ConstellationR.drawable.ic_cn_lightning_filled,
                            description = R.string.rentalhdpcta_book_tour_now
                        ),
                        event = OnRequestRentalInstantTour()
                    )
                )
            }
        }
    }

    /**
     * The CTA appears only for instant tours that have either a next open slot or a requested tour
     * with a status. Example: isInstantTour is true, nextAvailableTour is null and
     * requestedTourDomain is null, so this returns false and build picks a layout by application
     * type.
     */
    private fun RentalHdpInstantTourDomain.shouldShowCta(): Boolean {
        return isInstantTour && (nextAvailableTour != null || requestedTourDomain?.schedulingStatus != null)
    }
}
