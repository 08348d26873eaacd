/*
 * Handles a tap on a contact or tour button of a search-results property card by opening either a
 * native form flow or a web page, and logs a clickstream event for the tap. launch first maps the
 * launch location to a form location. For message and tour buttons it then asks the matching
 * eligibility use case which path to take, and calls launchNativeFlow or launchWebview. Other
 * button types go straight to launchWebview, which neither navigates nor logs for them. Both paths
 * pick a clickstream trigger from the form location and whether the item is paid new construction.
 * The web path also adds that trigger's location name to the button URL as query parameters.
 */
package com.galvedex.android.hdp.touring.contactform.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.hdp.touring.contactform.usecase.SRPContactFormNativeLauncherUseCase
import com.galvedex.android.hdp.touring.contactform.usecase.SRPContactFormNativeLauncherUseCase.LaunchLocation
import com.galvedex.android.multiplayer.analytics.MultiplayerAnalyticsSchemaBuilder
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import javax.inject.Inject

/**
 * Anvil binds this class as the SRPContactFormNativeLauncherUseCase implementation in AppScope, so
 * callers inject the interface rather than this type.
 */
@ContributesBinding(AppScope::class)
class SRPContactFormNativeLauncherUseCaseImpl @Inject constructor(
    private val ctaButtonClickHandlerUseCase: CtaButtonClickHandlerUseCase,
    private val analytics: ZillowAnalyticsInterface,
    private val defaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val multiplayerAnalyticsSchemaBuilder: MultiplayerAnalyticsSchemaBuilder,
    private val tourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase
) : SRPContactFormNativeLauncherUseCase {
    override suspend fun launch(mappableItem: MappableItem, ctaButton: CtaButton, launchLocation: LaunchLocation) {
        // Only SRP_MAP yields the map location; every other LaunchLocation value, including any
        // added later, is treated and tracked as the list.
        val formLocation = if (launchLocation == LaunchLocation.SRP_MAP) {
            ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP
        } else {
            ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST
        }
        when {
            ctaButton is CtaButton.MessageContactButton -> {
                // The safe cast passes null when the item is not a HomeMapItem, so the message
                // path still asks for eligibility instead of failing; the result for null is up to
                // that use case.
                val shouldShowNativeForm = contactFormEligibilityUseCase.shouldShowNativeContactForm(
                    contactFormVariant = ctaButton.ctaMetadata.contactFormVariant,
                    homeMapItem = mappableItem as? HomeMapItem,
                )
                if (shouldShowNativeForm) launchNativeFlow(ctaButton, mappableItem, formLocation)
                else launchWebview(ctaButton, mappableItem, formLocation)
            }
            ctaButton is CtaButton.TourContactButton -> {
                // Tour eligibility depends on the button's form variant, the item's sale status
                // and its paid-new-construction flag; if it is false, the same button falls back
                // to the web page.
                val isEligible = tourFormEligibilityUseCase.isEligibleWithMarGating(
                    ctaButton.ctaMetadata.contactFormVariant,
                    mappableItem.saleStatus,
                    mappableItem.isPaidNewConstruction()
                )
                if (isEligible) launchNativeFlow(ctaButton, mappableItem, formLocation)
                else launchWebview(ctaButton, mappableItem, formLocation)
            }
            else -> launchWebview(ctaButton, mappableItem, formLocation)
        }
    }

    private suspend fun launchNativeFlow(
        ctaButton: CtaButton,
        mappableItem: MappableItem,
        contactFormLocation: ContactFormLocation
    ) {
        // The flag and the tour trigger are computed once, before the handler runs, and the lambda
        // below captures them.
        val isPaidNewCon = mappableItem.isPaidNewConstruction()
        val trigger = getTourClickStreamTrigger(isPaidNewCon, contactFormLocation)
        // Property data is handed to the tour analytics use case before handleCtaButtonClicked is
        // called, with null as the second argument.
        tourFormAnalyticsUseCase.setPropertyData(mappableItem, null)
        // The callback picks the event from the type of the button it receives. Tour buttons log a
        // request-tour event, message buttons log a contact-agent event, and any other type logs
        // nothing.
        ctaButtonClickHandlerUseCase.handleCtaButtonClicked(ctaButton, contactFormLocation) { zpidCtaButton ->
            when (zpidCtaButton) {
                is CtaButton.TourContactButton -> {
                    analytics.trackEvent(
                        ClickstreamUtil.createNewLaneEventSrpRequestTour(
                            trigger,
                            PropertyInfo.getBlock(mappableItem),
                            PropertyTagInfo.getBlockFromMappableItem(mappableItem)
                        ).apply {
                            // Only tour events get the multiplayer and saved-home blocks; apply
                            // sets them on the event before it is passed to trackEvent.
                            multiplayer = multiplayerAnalyticsSchemaBuilder.buildMultiplayerSchemaBlock()
                            savedHome = multiplayerAnalyticsSchemaBuilder.buildSavedHomeSchemaBlock()
                        }
                    )
                }
                is CtaButton.MessageContactButton -> {
                    // The contact trigger is built inside the callback, while the tour trigger was
                    // built before it; both use the same flag and location.
                    analytics.trackEvent(
                        ClickstreamUtil.createNewLaneEventSrpContactAgent(
                            getContactClickStreamTrigger(isPaidNewCon, contactFormLocation),
                            PropertyInfo.getBlock(mappableItem),
                            PropertyTagInfo.getBlockFromMappableItem(mappableItem)
                        )
                    )
                }
            }
        }
    }

    /**
     * Navigation happens before tracking in each branch, so a failing URL build or navigation
     * would skip the event.
     */
    private fun launchWebview(
        ctaButton: CtaButton,
        mappableItem: MappableItem,
        contactFormLocation: ContactFormLocation
    ) {
        val isPaidNewCon = mappableItem.isPaidNewConstruction()
        // A button that is neither a tour nor a message button matches no branch, so nothing is
        // opened and nothing is logged.
        when (ctaButton) {
            is CtaButton.TourContactButton -> {
                val trigger = getTourClickStreamTrigger(isPaidNewCon, contactFormLocation)
                // Example: a tour button on the map for an item that is not paid new construction
                // gets the SEARCH_RESULTS_MAP_AGENT_TOUR_BUTTON trigger, and the URL receives
                // clickstreamLocation set to that trigger's triggerLocationNm and
                // clickstreamObject set to property_card.
                defaultNavigationUseCase.performDefaultUrlNavigation(
                    ctaProviderUrlUseCase.buildUrlFromPath(
                        ctaButton.url,
                        *getQueryParams(trigger.triggerLocationNm)
                    )
                )
                analytics.trackEvent(
                    ClickstreamUtil.createNewLaneEventSrpRequestTour(
                        trigger,
                        PropertyInfo.getBlock(mappableItem),
                        PropertyTagInfo.getBlockFromMappableItem(mappableItem)
                    ).apply {
                        multiplayer = multiplayerAnalyticsSchemaBuilder.buildMultiplayerSchemaBlock()
                        savedHome = multiplayerAnalyticsSchemaBuilder.buildSavedHomeSchemaBlock()
                    }
                )
            }
            is CtaButton.MessageContactButton -> {
                val trigger = getContactClickStreamTrigger(isPaidNewCon, contactFormLocation)
                defaultNavigationUseCase.performDefaultUrlNavigation(
                    ctaProviderUrlUseCase.buildUrlFromPath(
                        ctaButton.url,
                        *getQueryParams(trigger.triggerLocationNm)
                    )
                )
                analytics.trackEvent(
                    ClickstreamUtil.createNewLaneEventSrpContactAgent(
                        trigger,
                        PropertyInfo.getBlock(mappableItem),
                        PropertyTagInfo.getBlockFromMappableItem(mappableItem)
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Chooses one of four tour triggers. Map with paid new construction gives the map builder
     * trigger, and map without it gives the map agent trigger. List with paid new construction
     * gives the list builder trigger. The final else gives the list agent trigger for all
     * remaining cases, and the list without paid new construction is the only one launch can
     * produce.
     */
    private fun getTourClickStreamTrigger(
        isPaidNewCon: Boolean,
        contactFormLocation: ContactFormLocation
    ): ClickstreamTrigger {
        return if (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && isPaidNewCon) {
            ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_BUILDER_TOUR_BUTTON.getBlock()
        } else if (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && !isPaidNewCon) {
            ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_AGENT_TOUR_BUTTON.getBlock()
        } else if (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST && isPaidNewCon) {
            ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_BUILDER_TOUR_BUTTON.getBlock()
        } else {
            ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_AGENT_TOUR_BUTTON.getBlock()
        }
    }

    /**
     * Uses the same four-way table as getTourClickStreamTrigger but returns contact-button
     * triggers; for example, list with paid new construction gives
     * SEARCH_RESULTS_LIST_BUILDER_CONTACT_BUTTON.
     */
    private fun getContactClickStreamTrigger(
        isPaidNewCon: Boolean,
        contactFormLocation: ContactFormLocation
    ): ClickstreamTrigger {
        return if (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && isPaidNewCon) {
            ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_BUILDER_CONTACT_BUTTON.getBlock()
        } else if (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP && !isPaidNewCon) {
            ClickstreamTriggerInfo.SEARCH_RESULTS_MAP_AGENT_CONTACT_BUTTON.getBlock()
        } else if (contactFormLocation == ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST && isPaidNewCon) {
            ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_BUILDER_CONTACT_BUTTON.getBlock()
        } else {
            ClickstreamTriggerInfo.SEARCH_RESULTS_LIST_AGENT_CONTACT_BUTTON.getBlock()
        }
    }

    /**
     * Returns exactly two pairs, with the location first and a fixed object name second; the
     * caller spreads them into the vararg of buildUrlFromPath.
     */
    private fun getQueryParams(triggerLocation: String): Array<Pair<String, String>> {
        return arrayOf(
            "clickstreamLocation" to triggerLocation,
            "clickstreamObject" to "property_card",
        )
    }
}
