/*
 * Defines the analytics descriptors for messaging events, grouped into interaction, impression and
 * page-view namespaces. Each event exposes one `analytics` property of the type taken by
 * `MessagingRepository.trackAnalyticsEvent`. Most interaction events are built by
 * `messagingInteraction`, and all impression events by `messagingImpression`. Each helper fixes
 * every field except location, source and event type. The tooltip dismissal and the conversation
 * page view build the model directly because their fixed fields differ from both helpers.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

/**
 * For the `data object` events, `analytics` is built once, when that object is first initialized,
 * and shared by every later use.
 */
object MessagingAnalyticsEvents {
  /**
   * These are tap-driven events with trigger type INTERACTION. All of them except the tooltip
   * dismissal share the `messagingInteraction` defaults.
   */
  object Interaction {
    /**
     * User dismisses the Your Zillow messaging onboarding tooltip with its "got it" button
     */
    data object YourZillowMessagingTooltipDismiss {
      /**
       * This event cannot use `messagingInteraction`. It needs trigger object
       * ONBOARDING_COMPONENT, semantic event MESSAGING_ONBOARDING and VERSION_2, while the helper
       * hardcodes NO_TRIGGER_OBJECT, MESSAGING_INTERACTION and VERSION_1.
       */
      val analytics: ZgIlluminateAnalyticsModel = ZgIlluminateAnalyticsModel(
        analyticsTag = "",
        triggerLocation = MessagingTriggerLocation.FIRST_CONVERSATION_ONBOARDING,
        triggerSource = MessagingTriggerSource.GOT_IT_BUTTON,
        triggerObject = MessagingTriggerObject.ONBOARDING_COMPONENT,
        semanticEvent = MessagingSemanticEvent.MESSAGING_ONBOARDING,
        topicTags = emptyList(),
        triggerType = CommonTriggerType.INTERACTION,
        eventType = MessagingEventType.YOUR_ZILLOW_MESSAGING_TOOLTIP_DISMISS,
        eventTypeVersion = CommonEventTypeVersion.VERSION_2,
        templateId = CommonTemplateId.ID_337,
        contextualData = object : ZgIlluminateContextualData {}
      )
    }

    /** User opens messaging from its entry point in the account hub. */
    data object YourZillowEntryPointClick {
      /**
       * This event and `TmpEntryPointClick` share the same trigger source. Only the trigger
       * location and event type tell the two entry points apart.
       */
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.ACCOUNT_HUB,
        triggerSource = MessagingTriggerSource.MESSAGING_ENTRY_POINT,
        eventType = MessagingEventType.ACCOUNT_HUB_ENTRY_POINT_CLICK,
      )
    }

    /** User opens messaging from a tour's details. */
    data object TmpEntryPointClick {
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.TOUR_DETAILS,
        triggerSource = MessagingTriggerSource.MESSAGING_ENTRY_POINT,
        eventType = MessagingEventType.TMP_ENTRY_POINT_CLICK,
      )
    }

    /** User opens a conversation from the inbox. */
    data object InboxConversationClick {
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.MESSAGING_INBOX,
        triggerSource = MessagingTriggerSource.CONVERSATION_LIST_ITEM,
        eventType = MessagingEventType.INBOX_CONVERSATION_CLICK,
      )
    }

    /** User switches the inbox filter; [triggerSource] names the filter picked. */
    data class InboxToggleClicked(val triggerSource: MessagingTriggerSource) {
      /**
       * Because the source varies, a new model is built for every instance, unlike the singleton
       * events. Data class equality covers only `triggerSource`, since `analytics` is declared in
       * the body.
       */
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.MESSAGING_INBOX,
        triggerSource = triggerSource,
        eventType = MessagingEventType.INBOX_TOGGLE_CLICK,
      )
    }

    /** User opens the other participant's profile from a conversation. */
    data object ViewProfileClick {
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.MESSAGING_CONVERSATION,
        triggerSource = MessagingTriggerSource.VIEW_PROFILE_BUTTON,
        eventType = MessagingEventType.VIEW_PROFILE_CLICK,
      )
    }

    /** User opens tour management from a conversation. */
    data object ManageToursClick {
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.MESSAGING_CONVERSATION,
        triggerSource = MessagingTriggerSource.MANAGE_TOURS_BUTTON,
        eventType = MessagingEventType.MANAGE_TOURS_CLICK,
      )
    }

    /** User sends a message. */
    data object SendMessage {
      val analytics: ZgIlluminateAnalyticsModel = messagingInteraction(
        triggerLocation = MessagingTriggerLocation.MESSAGING_CONVERSATION,
        triggerSource = MessagingTriggerSource.SEND_BUTTON,
        eventType = MessagingEventType.SEND_MESSAGE,
      )
    }
  }

  /**
   * Impressions share semantic event VIEW_CONTENT with the page view but are marked with trigger
   * type IMPRESSION.
   */
  object Impression {
    /** The messaging entry point was shown. */
    data object EntryPoint {
      val analytics: ZgIlluminateAnalyticsModel = messagingImpression(
        triggerLocation = MessagingTriggerLocation.ACCOUNT_HUB,
        triggerSource = MessagingTriggerSource.MESSAGING_ENTRY_POINT,
        eventType = MessagingEventType.ENTRY_POINT_VIEW,
      )
    }

    /** The inbox filter toggle was shown. */
    data object InboxFilterToggle {
      val analytics: ZgIlluminateAnalyticsModel = messagingImpression(
        triggerLocation = MessagingTriggerLocation.MESSAGING_INBOX,
        triggerSource = MessagingTriggerSource.INBOX_FILTER_TOGGLE,
        eventType = MessagingEventType.INBOX_FILTER_TOGGLE_VIEW,
      )
    }

    /** The snackbar confirming an archived conversation was shown. */
    data object ArchiveConfirmationSnackbar {
      val analytics: ZgIlluminateAnalyticsModel = messagingImpression(
        triggerLocation = MessagingTriggerLocation.MESSAGING_INBOX,
        triggerSource = MessagingTriggerSource.ARCHIVE_CONFIRMATION_SNACKBAR,
        eventType = MessagingEventType.ARCHIVE_CONFIRMATION_SNACKBAR_VIEW,
      )
    }
  }

  object PageView {
    /** A conversation was opened. */
    data object Conversation {
      /**
       * This is built directly because it needs trigger type VIEW, which neither helper produces.
       * Its trigger source reuses the conversation value, because no button or component starts
       * the event.
       */
      val analytics: ZgIlluminateAnalyticsModel = ZgIlluminateAnalyticsModel(
        analyticsTag = "",
        triggerLocation = MessagingTriggerLocation.MESSAGING_CONVERSATION,
        triggerSource = MessagingTriggerSource.MESSAGING_CONVERSATION,
        triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
        semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
        topicTags = emptyList(),
        triggerType = CommonTriggerType.VIEW,
        eventType = MessagingEventType.CONVERSATION_PAGE_VIEW,
        eventTypeVersion = CommonEventTypeVersion.VERSION_1,
        templateId = CommonTemplateId.ID_337,
        contextualData = object : ZgIlluminateContextualData {}
      )
    }
  }
}

/**
 * This helper builds interaction models, such as `InboxToggleClicked` where the caller picks the
 * source. Callers supply only location, source and event type, and everything else is fixed. Each
 * call creates a fresh, empty contextual data object.
 */
private fun messagingInteraction(
  triggerLocation: MessagingTriggerLocation,
  triggerSource: MessagingTriggerSource,
  eventType: MessagingEventType,
) = ZgIlluminateAnalyticsModel(
  analyticsTag = "",
  triggerLocation = triggerLocation,
  triggerSource = triggerSource,
  triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
  semanticEvent = MessagingSemanticEvent.MESSAGING_INTERACTION,
  topicTags = emptyList(),
  triggerType = CommonTriggerType.INTERACTION,
  eventType = eventType,
  eventTypeVersion = CommonEventTypeVersion.VERSION_1,
  templateId = CommonTemplateId.ID_337,
  contextualData = object : ZgIlluminateContextualData {}
)

/**
 * This helper does the same for impressions. It differs from `messagingInteraction` only in
 * semantic event VIEW_CONTENT and trigger type IMPRESSION.
 */
private fun messagingImpression(
  triggerLocation: MessagingTriggerLocation,
  triggerSource: MessagingTriggerSource,
  eventType: MessagingEventType,
) = ZgIlluminateAnalyticsModel(
  analyticsTag = "",
  triggerLocation = triggerLocation,
  triggerSource = triggerSource,
  triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
  semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
  topicTags = emptyList(),
  triggerType = CommonTriggerType.IMPRESSION,
  eventType = eventType,
  eventTypeVersion = CommonEventTypeVersion.VERSION_1,
  templateId = CommonTemplateId.ID_337,
  contextualData = object : ZgIlluminateContextualData {}
)
