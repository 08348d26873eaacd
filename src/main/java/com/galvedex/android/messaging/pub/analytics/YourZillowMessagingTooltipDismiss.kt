package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

object MessagingAnalyticsEvents {
  object Interaction {
    /**
     * User dismisses the Your Zillow messaging onboarding tooltip with its "got it" button
     */
    data object YourZillowMessagingTooltipDismiss {
      /**
       * Built once, on first access to the object, and the same instance is shared by every
       * tracking call. The event carries no additional info, and its contextual data object
       * declares no members.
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
  }
}
