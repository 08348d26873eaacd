/*
 * Defines a closed set of inbox-tab analytics events, each carrying a fully built
 * ZgIlluminateAnalyticsModel in the base class's `analytics` property, so a caller only picks an
 * event and reads `analytics`. Events whose content never varies are singleton data objects.
 * Events that depend on which sub-tabs are visible are data classes that wrap their argument in
 * InboxTabContextualData. Two nested sealed groups expose companion `invoke` operators that map a
 * tab title, or a SubTabsState, to the matching event. Both return null for titles they don't
 * recognize, so callers must handle the no-event case.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.emptyContextualData
import com.galvedex.android.inbox.model.SubTabsState
import com.galvedex.android.inbox.model.VisibleSubTabs
import com.galvedex.android.inbox.model.asBasic

/**
 * Every event fixes its model at construction and passes it up here. `analytics` is a plain
 * constructor property, so for the data classes below it is not part of generated equals or
 * hashCode. Two instances compare equal when their own constructor arguments match.
 */
sealed class InboxTabAnalyticsEvent(val analytics: ZgIlluminateAnalyticsModel) {

    /**
     * This is the only event here built with VERSION_3 as its event type version; all the others
     * use VERSION_1.
     */
    data object UserClicksProfileIcon : InboxTabAnalyticsEvent(
        analytics = ZgIlluminateAnalyticsModel(
            triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
            triggerSource = InboxTabTriggerSource.PROFILE_ICON,
            triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
            analyticsTag = null,
            semanticEvent = InboxTabSemanticEvent.CLICK_PROFILE_ICON,
            topicTags = emptyList(),
            triggerType = CommonTriggerType.INTERACTION,
            eventType = InboxTabEventType.USER_CLICKS_PROFILE_ICON,
            eventTypeVersion = CommonEventTypeVersion.VERSION_3,
            templateId = CommonTemplateId.ID_337,
            contextualData = emptyContextualData,
        ),
    )

    /**
     * It is tied to the signed-out upsell trigger object and reports ACCOUNT_LOGIN_OPEN instead of
     * a click-style semantic event.
     */
    data object SignedOutClicksSignIn : InboxTabAnalyticsEvent(
        analytics = ZgIlluminateAnalyticsModel(
            triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
            triggerSource = InboxTabTriggerSource.BUTTON_TO_SIGN_IN,
            triggerObject = InboxTabTriggerObject.SIGNED_OUT_INBOX_TAB_UPSELL,
            analyticsTag = null,
            semanticEvent = InboxTabSemanticEvent.ACCOUNT_LOGIN_OPEN,
            topicTags = emptyList(),
            triggerType = CommonTriggerType.INTERACTION,
            eventType = InboxTabEventType.SIGNED_OUT_CLICKS_SIGN_IN,
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = CommonTemplateId.ID_337,
            contextualData = emptyContextualData,
        ),
    )

    /**
     * It uses the VIEW trigger type with the common VIEW_CONTENT semantic event, unlike the click
     * events, which use INTERACTION.
     */
    data object UserOpensInboxTab : InboxTabAnalyticsEvent(
        analytics = ZgIlluminateAnalyticsModel(
            triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
            triggerSource = InboxTabTriggerSource.INBOX_TAB,
            triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
            analyticsTag = null,
            semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
            topicTags = emptyList(),
            triggerType = CommonTriggerType.VIEW,
            eventType = InboxTabEventType.USER_OPENS_INBOX_TAB,
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = CommonTemplateId.ID_337,
            contextualData = emptyContextualData,
        ),
    )

    /**
     * This groups the events raised when the user picks a tab or pill. Its companion turns a title
     * string into one of the four subclasses.
     */
    sealed class TabSelectionEvent(
        analytics: ZgIlluminateAnalyticsModel,
    ) : InboxTabAnalyticsEvent(analytics = analytics) {
        // The event is a data class rather than an object because its contextual data records the
        // visible sub-tabs at click time. Two ClickRentingPill values with equal `subTabs` are
        // equal, even though `subTabs` is private.
        data class ClickRentingPill(private val subTabs: VisibleSubTabs.Basic) : TabSelectionEvent(
            analytics = ZgIlluminateAnalyticsModel(
                triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
                triggerSource = InboxTabTriggerSource.BUTTON_TO_SELECT_RENTING_MESSAGES,
                triggerObject = InboxTabTriggerObject.INBOX_TAB_MESSAGE_TYPE_SELECTOR,
                analyticsTag = null,
                semanticEvent = InboxTabSemanticEvent.MESSAGING_CONVERSATION_ENTRY_POINT,
                topicTags = emptyList(),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = InboxTabEventType.CLICK_RENTING_PILL,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
                contextualData = InboxTabContextualData(subSubTabs = subTabs),
            ),
        )

        // It mirrors ClickRentingPill and differs only in triggerSource and eventTypeIdentifier.
        // Both share the message-type-selector trigger object and the conversation-entry-point
        // semantic event.
        data class ClickBuyingPill(private val subTabs: VisibleSubTabs.Basic) : TabSelectionEvent(
            analytics = ZgIlluminateAnalyticsModel(
                triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
                triggerSource = InboxTabTriggerSource.BUTTON_TO_SELECT_BUYING_MESSAGES,
                triggerObject = InboxTabTriggerObject.INBOX_TAB_MESSAGE_TYPE_SELECTOR,
                analyticsTag = null,
                semanticEvent = InboxTabSemanticEvent.MESSAGING_CONVERSATION_ENTRY_POINT,
                topicTags = emptyList(),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = InboxTabEventType.CLICK_BUYING_PILL,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
                contextualData = InboxTabContextualData(subSubTabs = subTabs),
            ),
        )

        // The Messages and Resources selections carry no sub-tab data, so they are singletons with
        // emptyContextualData and the top-nav trigger object.
        data object SelectMessagesSubTab : TabSelectionEvent(
            analytics = ZgIlluminateAnalyticsModel(
                triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
                triggerSource = InboxTabTriggerSource.BUTTON_TO_SELECT_MESSAGES,
                triggerObject = InboxTabTriggerObject.INBOX_TAB_TOP_NAV,
                analyticsTag = null,
                semanticEvent = InboxTabSemanticEvent.INBOX_TAB_NAV_INTERACTION,
                topicTags = emptyList(),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = InboxTabEventType.MESSAGES_RESOURCES_TAB_SELECT_MESSAGES,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
                contextualData = emptyContextualData,
            ),
        )

        // Its fields match SelectMessagesSubTab except for the trigger source and the event type
        // identifier.
        data object SelectResourcesSubTab : TabSelectionEvent(
            analytics = ZgIlluminateAnalyticsModel(
                triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
                triggerSource = InboxTabTriggerSource.BUTTON_TO_SELECT_RESOURCES,
                triggerObject = InboxTabTriggerObject.INBOX_TAB_TOP_NAV,
                analyticsTag = null,
                semanticEvent = InboxTabSemanticEvent.INBOX_TAB_NAV_INTERACTION,
                topicTags = emptyList(),
                triggerType = CommonTriggerType.INTERACTION,
                eventType = InboxTabEventType.MESSAGES_RESOURCES_TAB_SELECT_RESOURCES,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
                contextualData = emptyContextualData,
            ),
        )

        companion object {
            // Lets callers write TabSelectionEvent(title, subTabs). The match is exact and
            // case-sensitive: "Renting" gives ClickRentingPill(subTabs), while "renting" or any
            // other title gives null. For "Messages" and "Resources" the `subTabs` argument is
            // ignored and the shared singleton is returned.
            operator fun invoke(tabTitle: String, subTabs: VisibleSubTabs.Basic): TabSelectionEvent? = when (tabTitle) {
                "Renting" -> ClickRentingPill(subTabs)
                "Buying" -> ClickBuyingPill(subTabs)
                "Messages" -> SelectMessagesSubTab
                "Resources" -> SelectResourcesSubTab
                else -> null
            }
        }
    }

    /**
     * This groups the impression events for the renting and buying views. They are created from
     * SubTabsState by the companion below and report an IMPRESSION trigger type.
     */
    sealed class SubSubTabImpressionEvent(
        analytics: ZgIlluminateAnalyticsModel,
    ) : InboxTabAnalyticsEvent(analytics = analytics) {
        /**
         * It takes ready-made contextual data rather than sub-tabs, because the companion builds
         * that data once before choosing between the renting and buying classes.
         */
        data class RentingImpression(private val inboxTabContextualData: InboxTabContextualData) :
            SubSubTabImpressionEvent(
                analytics = ZgIlluminateAnalyticsModel(
                    triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
                    triggerSource = InboxTabTriggerSource.RACHEL_INBOX,
                    triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
                    analyticsTag = null,
                    semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                    topicTags = emptyList(),
                    triggerType = CommonTriggerType.IMPRESSION,
                    eventType = InboxTabEventType.SUB_SUB_TAB_IMPRESSION,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = CommonTemplateId.ID_337,
                    contextualData = inboxTabContextualData,
                ),
            )

        /**
         * It shares SUB_SUB_TAB_IMPRESSION with RentingImpression. Within the model, the two
         * differ only in triggerSource, RACHEL_INBOX versus BETH_INBOX.
         */
        data class BuyingImpression(private val inboxTabContextualData: InboxTabContextualData) :
            SubSubTabImpressionEvent(
                analytics = ZgIlluminateAnalyticsModel(
                    triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
                    triggerSource = InboxTabTriggerSource.BETH_INBOX,
                    triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
                    analyticsTag = null,
                    semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                    topicTags = emptyList(),
                    triggerType = CommonTriggerType.IMPRESSION,
                    eventType = InboxTabEventType.SUB_SUB_TAB_IMPRESSION,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = CommonTemplateId.ID_337,
                    contextualData = inboxTabContextualData,
                ),
            )

        companion object {
            // Lets callers write SubSubTabImpressionEvent(state). The event type follows the
            // selected sub-tab's title, while the contextual data describes all of the state's
            // sub-tabs.
            operator fun invoke(subTabsState: SubTabsState): SubSubTabImpressionEvent? {
                // The contextual data is built before the title is checked, so it is also built
                // when the result is null. It converts `subTabsState.subTabs` through asBasic.
                val data = InboxTabContextualData(subSubTabs = subTabsState.subTabs.asBasic())
                // Only "Renting" and "Buying" produce an impression. A selected sub-tab titled
                // "Messages", "Resources" or anything else yields null, so no impression event is
                // made.
                return when (subTabsState.selectedSubTab.tabTitle) {
                    "Renting" -> RentingImpression(data)
                    "Buying" -> BuyingImpression(data)
                    else -> null
                }
            }
        }
    }

    // Onboarding Banner
    data object OnboardingBannerDismiss : InboxTabAnalyticsEvent(
        analytics = ZgIlluminateAnalyticsModel(
            triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
            triggerSource = InboxTabTriggerSource.BUTTON_TO_DISMISS_MESSAGE,
            triggerObject = InboxTabTriggerObject.INBOX_TAB_ONBOARDING_BANNER,
            analyticsTag = null,
            semanticEvent = InboxTabSemanticEvent.INBOX_TAB_ONBOARDING_INTERACTION,
            topicTags = emptyList(),
            triggerType = CommonTriggerType.INTERACTION,
            eventType = InboxTabEventType.NEW_LOCATION_CONTENT_BANNER_DISMISS,
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = CommonTemplateId.ID_337,
            contextualData = emptyContextualData,
        ),
    )

    /**
     * Both onboarding-banner events share the banner trigger object and the onboarding-interaction
     * semantic event. They differ in trigger source and event type identifier, so a dismissal and
     * a saved-homes tap can be told apart.
     */
    data object OnboardingBannerGoToSavedHomes : InboxTabAnalyticsEvent(
        analytics = ZgIlluminateAnalyticsModel(
            triggerLocation = InboxTabTriggerLocation.INBOX_TAB,
            triggerSource = InboxTabTriggerSource.BUTTON_TO_GO_TO_SAVED_HOMES,
            triggerObject = InboxTabTriggerObject.INBOX_TAB_ONBOARDING_BANNER,
            analyticsTag = null,
            semanticEvent = InboxTabSemanticEvent.INBOX_TAB_ONBOARDING_INTERACTION,
            topicTags = emptyList(),
            triggerType = CommonTriggerType.INTERACTION,
            eventType = InboxTabEventType.NEW_LOCATION_CONTENT_BANNER_GO_TO_SAVED_HOMES,
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = CommonTemplateId.ID_337,
            contextualData = emptyContextualData,
        ),
    )
}
