/*
 * Handles a tap on a tour or contact button on a search-results property card. `launch` picks the
 * path. It uses the native tour form through the CTA click handler only when the listing qualifies
 * and both feature flags are on. Otherwise, `launchWebview` builds a URL from the button's path
 * and navigates to it. Both paths log a clickstream event. That event's trigger is chosen from two
 * things: whether the card sits over the map or the list, and whether the listing is paid new
 * construction.
 */
package com.galvedex.android.re.ui.contactform.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.ZpidCtaButton
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import javax.inject.Inject

/**
 * Bound into the app scope as the implementation of `SRPContactFormNativeLauncherUseCase`, so
 * callers receive it through injection.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class SRPContactFormNativeLauncherUseCaseImpl @Inject constructor(
    private val ctaButtonClickHandlerUseCase: CtaButtonClickHandlerUseCase,
    private val analytics: ZillowAnalyticsInterface,
    private val featureFlagManager: FeatureFlagManager,
    private val tourFeatureFlags: TourFeatureFlags,
    private val defaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
) : SRPContactFormNativeLauncherUseCase {

    override suspend fun launch(mappableItem: MappableItem, ctaButton: CtaButton, bottomSheetBehavior: BottomSheetBehavior<ComposeView>?) {
        // All three conditions must hold. Because `&&` short-circuits, the feature flag is read
        // only for non-rental listings that are not paid new construction.
        val isTourContactFormEnabled = !mappableItem.saleStatus.isRental &&
            !MappableItemExtensions.isPaidNewConstruction(mappableItem) &&
            featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED)

        // A collapsed bottom sheet means the map is showing
        val contactFormLocation = if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP
        } else {
            // This branch is also taken when `bottomSheetBehavior` is null or in any state other
            // than collapsed, such as expanded or dragging.
            ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST
        }
        // Computed once up front so the analytics callback below can capture it.
        val triggerLocation = getTourClickStreamTrigger(MappableItemExtensions.isPaidNewConstruction(mappableItem), contactFormLocation)

        if (isTourContactFormEnabled) {
            if (tourFeatureFlags.isSrpDynamicDataFetchingEnabled()) {
                // The handler receives the button and location along with a callback. The callback
                // logs a tour event or a contact event depending on the button subtype it is
                // given. When the callback runs is decided by the handler.
                ctaButtonClickHandlerUseCase.handleCtaButtonClicked(ctaButton, contactFormLocation) { button: ZpidCtaButton ->
                    when (button) {
                        is CtaButton.TourContactButton -> analytics.trackEvent(
                            ClickstreamUtil.createNewLaneEventSrpRequestTour(
                                triggerLocation,
                                PropertyInfo.getBlock(mappableItem),
                                PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                            ),
                        )

                        is CtaButton.MessageContactButton -> analytics.trackEvent(
                            ClickstreamUtil.createNewLaneEventSrpContactAgent(
                                getContactClickStreamTrigger(MappableItemExtensions.isPaidNewConstruction(mappableItem), contactFormLocation),
                                PropertyInfo.getBlock(mappableItem),
                                PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                            ),
                        )
                    }
                }
            } else {
                // The native form qualifies here, but dynamic data fetching is off, so the web
                // flow is used instead.
                launchWebview(
                    ctaButton,
                    mappableItem,
                    contactFormLocation,
                )
            }
        } else {
            // Rentals, paid new construction listings and the flag-off case all fall through to
            // the web flow.
            launchWebview(ctaButton, mappableItem, contactFormLocation)
        }
    }

    /**
     * Navigates first and then logs the matching event. A `CtaButton` that is neither a tour nor a
     * contact button matches neither branch, so nothing happens.
     */
    private fun launchWebview(
        ctaButton: CtaButton,
        mappableItem: MappableItem,
        contactFormLocation: ContactFormLocation,
    ) {
        val isPaidNewCon = MappableItemExtensions.isPaidNewConstruction(mappableItem)
        if (ctaButton is CtaButton.TourContactButton) {
            val triggerLocation = getTourClickStreamTrigger(isPaidNewCon, contactFormLocation)
            // The URL combines the button's path with two query parameters. The array from
            // `getQueryParams` is spread into the vararg with `*`.
            defaultNavigationUseCase.performDefaultUrlNavigation(ctaProviderUrlUseCase.buildUrlFromPath(
                id = ctaButton.url,
                queryParams = *getQueryParams(triggerLocation.triggerLocationNm),
            ))
            analytics.trackEvent(
                ClickstreamUtil.createNewLaneEventSrpRequestTour(
                    triggerLocation,
                    PropertyInfo.getBlock(mappableItem),
                    PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                ),
            )
        } else if (ctaButton is CtaButton.MessageContactButton) {
            // Contact buttons use the contact trigger set, so their events and URL parameters
            // differ from those of tour buttons.
            val triggerLocation = getContactClickStreamTrigger(isPaidNewCon, contactFormLocation)
            defaultNavigationUseCase.performDefaultUrlNavigation(
                ctaProviderUrlUseCase.buildUrlFromPath(
                    id = ctaButton.url,
                    queryParams = *getQueryParams(triggerLocation.triggerLocationNm),
                ),
            )
            analytics.trackEvent(
                ClickstreamUtil.createNewLaneEventSrpContactAgent(
                    triggerLocation,
                    PropertyInfo.getBlock(mappableItem),
                    PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                ),
            )
        }
    }

    /**
     * Maps location and listing type to one of four tour triggers. For example, a map card for
     * paid new construction gives the map builder tour trigger, and a list card for any other
     * listing gives the list agent trigger.
     */
    private fun getTourClickStreamTrigger(isPaidNewCon: Boolean, contactFormLocation: ContactFormLocation): ClickstreamTrigger {
        // The branches are checked in order. The `else` covers list cards that are not paid new
        // construction, and any other location value.
        return when {
            (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && isPaidNewCon) ->
                ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_BUILDER_TOUR_BUTTON.getBlock()

            (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && !isPaidNewCon) ->
                ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_AGENT_TOUR_BUTTON.getBlock()

            (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST && isPaidNewCon) ->
                ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_BUILDER_TOUR_BUTTON.getBlock()

            else -> ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_AGENT_TOUR_BUTTON.getBlock()
        }
    }

    /**
     * Mirrors `getTourClickStreamTrigger` with contact-button triggers. For example, map plus not
     * paid new construction gives the map agent contact trigger.
     */
    private fun getContactClickStreamTrigger(isPaidNewCon: Boolean, contactFormLocation: ContactFormLocation): ClickstreamTrigger {
        return when {
            (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && isPaidNewCon) ->
                ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_BUILDER_CONTACT_BUTTON.getBlock()

            (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && !isPaidNewCon) ->
                ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_AGENT_CONTACT_BUTTON.getBlock()

            (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST && isPaidNewCon) ->
                ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_BUILDER_CONTACT_BUTTON.getBlock()

            else -> ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_AGENT_CONTACT_BUTTON.getBlock()
        }
    }

    /**
     * Returns an array of string pairs so it can be spread into `buildUrlFromPath`.
     * `clickstreamObject` is always `property_card`, and only `clickstreamLocation` varies with
     * the trigger.
     */
    private fun getQueryParams(triggerLocation: String) = arrayOf(
        "clickstreamLocation" to triggerLocation,
        "clickstreamObject" to "property_card",
    )
}
