/*
 * Builds the call-to-action button bar for a building details screen from a BuildingCtaDomain.
 * build checks the domain's flags in a fixed order and hands off to one helper, which returns a
 * list of buttons; the factory then wraps that list in a CtaButtonBarState. The instant-tour
 * builder decides the instant-tour label and reschedule flag. The apply button's label, event and
 * icon depend on the application type, the provider listing id and a feature flag. When
 * isPrimaryCta is true, the bar shrinks to one primary button, and relative widths come from the
 * companion constants.
 */
package com.galvedex.android.hdp.rentals.ui.cta

import android.app.Application
import android.content.res.Resources
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.events.OnBuildingApplyNowClicked
import com.galvedex.android.bdp.events.OnSetAvailabilityAlert
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.cta.ui.ButtonStyle
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.cta.ui.CtaIconImageResource
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.ui.instanttour.BdpInstantTourStateBuilder
import com.galvedex.android.hdp.rentals.ui.instanttour.RentalInstantTourState
import com.galvedex.android.rentalhdp.cta.domain.RentalApplicationType
import com.galvedex.android.rentalhdp.cta.ui.impl.DefaultCtaButton
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnRequestRentalInstantTour
import com.galvedex.android.rentalhdp.event.OnRequestRentalTour
import com.galvedex.android.rentalhdp.event.OnRequestToApplyRental
import com.galvedex.android.rentalhdp.event.OnShareWithCaseManager
import com.galvedex.android.rentalhdp.event.OnThirdPartyApplyNow
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import javax.inject.Inject

/**
 * Anvil contributes this class as the BdpCtaButtonBarStateBuilder binding in AppScope, so callers
 * get it through the interface.
 */
@ContributesBinding(AppScope::class)
class BdpCtaButtonBarStateBuilderImpl @Inject constructor(
    application: Application,
    private val bdpInstantTourStateBuilder: BdpInstantTourStateBuilder,
    private val ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
    private val featureFlagManager: FeatureFlagManager,
) : BdpCtaButtonBarStateBuilder {

    /**
     * Resources are captured once at construction, and every label is looked up through them when
     * build runs.
     */
    private val resources: Resources = application.resources

    override suspend fun build(
        domain: BuildingCtaDomain,
        isPrimaryCta: Boolean,
        referralUrl: String?,
    ): CtaButtonBarState {
        // The first true flag wins. A building that is both wait-listed and instant-tour gets
        // instant-tour buttons, and an off-market one gets no buttons whatever else is set.
        val buttons = when {
            domain.isOffMarket -> {
                // Objects that have been removed from market should not have actions
                emptyList()
            }
            domain.isLowTierMarket -> {
                // Low tier markets have no actions either
                emptyList()
            }
            domain.isHousingConnector -> {
                getHousingConnectorCtaButtons()
            }
            domain.isInstantTour -> {
                getInstantTourCtaButtons(domain, isPrimaryCta, referralUrl)
            }
            domain.isWaitListed -> {
                getWaitListCtaButtons()
            }
            else -> {
                // Only isPrimaryCta is passed by name, so primaryButton takes its default, the
                // request-tour button built from referralUrl.
                getTourCtaButtons(domain, referralUrl, isPrimaryCta = isPrimaryCta)
            }
        }

        // An empty list still goes through the factory, so off-market and low-tier buildings get a
        // bar state with no buttons rather than no state.
        return CtaButtonBarState(ctaButtonBarProviderFactory.createCtaButtonBarProvider(buttons))
    }

    /**
     * A single button that raises an availability alert. No weight is given, so CtaButtonState's
     * default applies.
     */
    private fun getWaitListCtaButtons(): List<CtaButtonType> = listOf(
        DefaultCtaButton(
            CtaButtonState(
                resources.getString(R.string.bdp_contact_waitlisted),
                event = OnSetAvailabilityAlert,
            )
        )
    )

    /**
     * Housing-connector buildings get only the share-with-case-manager action, whether or not
     * isPrimaryCta is set.
     */
    private fun getHousingConnectorCtaButtons(): List<CtaButtonType> = listOf(
        DefaultCtaButton(
            CtaButtonState(
                resources.getString(R.string.zillowmap_custom_action_bar_share_with_case_manager),
                event = OnShareWithCaseManager,
            )
        )
    )

    /**
     * Every instant-tour variant shares the lightning icon and the 0.65 weight. The defaults (null
     * tourId, isReschedule false) describe a first booking with no existing tour.
     */
    private fun getInstantTourCtaButton(
        instantTourButtonText: String,
        tourId: String? = null,
        isReschedule: Boolean = false,
        referralUrl: String?,
    ): CtaButtonType {
        return BdpCtaButton(
            CtaButtonState(
                instantTourButtonText,
                event = OnRequestRentalInstantTour(tourId = tourId, referral = referralUrl, isReschedule = isReschedule),
                weight = CTA_INSTANT_TOUR_BUTTON_WIDTH,
                iconImageResource = CtaIconImageResource(R.drawable.ic_cn_lightning_filled, R.string.bdp_action_btn_instant_tour),
            ),
        )
    }

    private fun getInstantTourCtaButtons(
        domain: BuildingCtaDomain,
        isPrimaryCta: Boolean,
        referralUrl: String?,
    ): List<CtaButtonType> {
        // A missing instantTourDomain falls back to a plain first-booking button with no tourId,
        // and the state builder is not consulted.
        val instantTourButton = when (val instantTourPresentation = domain.instantTourDomain) {
            null -> {
                getInstantTourCtaButton(
                    instantTourButtonText = resources.getString(R.string.bdp_action_btn_instant_tour),
                    referralUrl = referralUrl,
                )
            }
            else -> {
                // This when has no else branch, so these three states are all the values the
                // builder's result can take.
                when (bdpInstantTourStateBuilder.build(instantTourPresentation)) {
                    RentalInstantTourState.INSTANT_TOUR -> {
                        getInstantTourCtaButton(
                            instantTourButtonText = resources.getString(R.string.bdp_action_btn_instant_tour),
                            tourId = instantTourPresentation.tourId,
                            referralUrl = referralUrl,
                        )
                    }
                    RentalInstantTourState.INSTANT_TOUR_RESCHEDULE -> {
                        getInstantTourCtaButton(
                            instantTourButtonText = resources.getString(R.string.bdp_instant_tour_confirmation_reschedule),
                            tourId = instantTourPresentation.tourId,
                            isReschedule = true,
                            referralUrl = referralUrl,
                        )
                    }
                    // The contact state sends the same event as reschedule (tourId with
                    // isReschedule true) and differs only in its label.
                    RentalInstantTourState.INSTANT_TOUR_CONTACT -> {
                        getInstantTourCtaButton(
                            instantTourButtonText = resources.getString(R.string.bdp_instant_tour_confirmation_book_another_tour),
                            tourId = instantTourPresentation.tourId,
                            isReschedule = true,
                            referralUrl = referralUrl,
                        )
                    }
                }
            }
        }
        // The same instant-tour button is used either way. Secondary mode puts a contact button
        // (0.35) beside it (0.65), so the two weights add to 1.0.
        return when {
            isPrimaryCta -> {
                listOf(instantTourButton)
            }
            else -> {
                getDefaultInstantTourCtaButtons(instantTourButton, referralUrl)
            }
        }
    }

    /**
     * Kotlin evaluates the primaryButton default whenever the argument is omitted, so a tour
     * button is built even when isPrimaryCta is false and it goes unused.
     */
    private suspend fun getTourCtaButtons(
        domain: BuildingCtaDomain,
        referralUrl: String?,
        primaryButton: CtaButtonType = getDefaultTourButton(referralUrl),
        isPrimaryCta: Boolean = false,
    ): List<CtaButtonType> {
        return when {
            isPrimaryCta -> {
                listOf(primaryButton)
            }
            else -> {
                getDefaultTourCtaButtons(domain, referralUrl)
            }
        }
    }

    /**
     * The list order is contact first, then instant tour.
     */
    private fun getDefaultInstantTourCtaButtons(instantTourButtonState: CtaButtonType, referralUrl: String?): List<CtaButtonType> {
        return listOf(
            getDefaultContactButton(referralUrl),
            instantTourButtonState
        )
    }

    /**
     * The list always holds three buttons in order: message, apply, tour. The apply button is
     * added even for NONE; visibility only changes the weights.
     */
    private suspend fun getDefaultTourCtaButtons(domain: BuildingCtaDomain, referralUrl: String?): List<CtaButtonType> {
        // With ZILLOW or THIRD_PARTY, message gets 1.1 and apply 1.3; with NONE, both get 1.0. The
        // tour button keeps the CtaButtonState default weight in both cases.
        val isApplyButtonVisible = domain.applicationType != RentalApplicationType.NONE
        return buildList {
            addAll(
                listOf(
                    BdpCtaButton(
                        CtaButtonState(
                            resources.getString(R.string.bdp_action_btn_message),
                            event = OnMessageRental(referralUrl),
                            style = ButtonStyle.SECONDARY,
                            weight = if (isApplyButtonVisible) CTA_MESSAGE_BUTTON_WIDTH_WITH_APPLY else CTA_BUTTON_WIDTH_WITHOUT_APPLY
                        )
                    ),
                    getApplyCtaButton(domain.applicationType, domain.providerListingId, referralUrl),
                    BdpCtaButton(
                        CtaButtonState(
                            resources.getString(R.string.bdp_action_btn_tour),
                            event = OnRequestRentalTour(referralUrl),
                        )
                    )
                )
            )
        }
    }

    /**
     * A secondary-style contact button sized at 0.35, to sit beside a 0.65 instant-tour button.
     */
    private fun getDefaultContactButton(referralUrl: String?): CtaButtonType {
        return BdpCtaButton(
            CtaButtonState(
                resources.getString(R.string.master_contact),
                event = OnMessageRental(referralUrl),
                style = ButtonStyle.SECONDARY,
                weight = CTA_MESSAGE_BUTTON_WIDTH_WITH_INSTANT_TOUR,
            ),
        )
    }

    /**
     * Used as the lone primary tour button, with the 0.65 weight set here.
     */
    private fun getDefaultTourButton(referralUrl: String?): CtaButtonType {
        return BdpCtaButton(
            CtaButtonState(
                resources.getString(R.string.cta_button_request_tour),
                event = OnRequestRentalTour(referralUrl),
                weight = CTA_TOUR_BUTTON_WIDTH,
            ),
        )
    }

    /**
     * Returns one button whose label, event and trailing icon come from a Triple chosen in the
     * when below; the weight comes from application visibility.
     */
    private suspend fun getApplyCtaButton(
        applicationType: RentalApplicationType,
        providerListingId: String?,
        referralUrl: String?,
    ): CtaButtonType {
        val isApplyButtonVisible = applicationType != RentalApplicationType.NONE
        // Only third-party applications show the external link icon
        val (applyString, userEvent, hasIcon) = when {
            // ZILLOW applications show the apply-now label and send both the listing id and the
            // referral, with no icon.
            applicationType == RentalApplicationType.ZILLOW -> {
                Triple(
                    resources.getString(R.string.bdp_action_btn_apply_now),
                    OnBuildingApplyNowClicked(providerListingId, referralUrl),
                    false
                )
            }
            // The third-party path needs all three conditions. Because && short-circuits, the
            // feature flag is read only when the type is THIRD_PARTY and the id is not blank. The
            // isNullOrBlank contract smart-casts providerListingId to a non-null String for
            // OnThirdPartyApplyNow.
            applicationType == RentalApplicationType.THIRD_PARTY && !providerListingId.isNullOrBlank() &&
                featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_THIRD_PARTY_APPLICATIONS) -> {
                Triple(
                    resources.getString(R.string.bdp_action_btn_apply),
                    OnThirdPartyApplyNow(providerListingId),
                    true
                )
            }
            else -> {
                // Fallback for NONE, and for THIRD_PARTY with a blank or null id or with the flag
                // off. It shows the plain apply label and sends a request-to-apply event carrying
                // only the referral.
                Triple(
                    resources.getString(R.string.bdp_action_btn_apply),
                    OnRequestToApplyRental(referralUrl),
                    false
                )
            }
        }
        // The external-link icon is placed on the trailing side and only when hasIcon is true;
        // otherwise iconImageResource is null.
        return BdpCtaButton(
            CtaButtonState(
                applyString,
                event = userEvent,
                style = ButtonStyle.SECONDARY,
                weight = if (isApplyButtonVisible) CTA_APPLY_BUTTON_WIDTH_WITH_APPLY else CTA_BUTTON_WIDTH_WITHOUT_APPLY,
                iconImageResource = if (hasIcon) CtaIconImageResource(R.drawable.ic_cn_external_outline, R.string.bdp_action_btn_apply, ButtonIconLocation.TRAILING) else null,
            ),
        )
    }

    /**
     * Weights are relative shares of the bar. Instant tour or tour (0.65) pairs with contact
     * (0.35), and message (1.1) pairs with apply (1.3); all fall back to 1.0 when there is no
     * application.
     */
    companion object {
        private const val CTA_INSTANT_TOUR_BUTTON_WIDTH = 0.65f
        private const val CTA_TOUR_BUTTON_WIDTH = 0.65f
        private const val CTA_MESSAGE_BUTTON_WIDTH_WITH_INSTANT_TOUR = 0.35f
        private const val CTA_MESSAGE_BUTTON_WIDTH_WITH_APPLY = 1.1f
        private const val CTA_APPLY_BUTTON_WIDTH_WITH_APPLY = 1.3f
        private const val CTA_BUTTON_WIDTH_WITHOUT_APPLY = 1.0f
    }
}
