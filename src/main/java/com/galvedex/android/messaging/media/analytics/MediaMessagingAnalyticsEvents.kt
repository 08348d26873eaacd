/*
 * Defines a closed set of media-messaging analytics events, each a singleton object holding a
 * fixed ZgIlluminateAnalyticsModel. A caller picks the event object that matches what happened and
 * reads its analytics property to log it. All events sit under Interaction, and both levels are
 * sealed. The previewer and viewer events use the VIEW trigger type with version 1. The two
 * conversation clicks use INTERACTION with version 2. All four share one template id.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonSemanticEvent
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerObject
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

/**
 * Each event exposes exactly one analytics model. Because the hierarchy is sealed, a when over
 * these events is checked for exhaustiveness, so adding an event makes every such when handle it.
 */
sealed interface MediaMessagingAnalyticsEvents {
    /**
     * Each object sets this once in its initializer, so every read for a given event returns the
     * same model instance.
     */
    val analytics: ZgIlluminateAnalyticsModel

    sealed interface Interaction : MediaMessagingAnalyticsEvents {

        /**
         * Covers the media previewer. It differs from AttachmentViews only in trigger location,
         * trigger source and event type, which keeps the two apart in reporting.
         */
        data object AttachmentPreviews : Interaction {
            /**
             * Contextual data is an empty anonymous implementation and event properties are empty,
             * so only the fixed fields below travel with this event.
             */
            override val analytics =
                ZgIlluminateAnalyticsModel(
                    analyticsTag = "",
                    triggerLocation = MediaMessagingTriggerLocation.MESSAGING_MEDIA_PREVIEWER,
                    triggerSource = MediaMessagingTriggerSource.MESSAGING_MEDIA_PREVIEWER_SOURCE,
                    triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
                    semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                    topicTags = emptyList(),
                    // There's no PII in this event's contextual data
                    contextualData = object : ZgIlluminateContextualData {},
                    triggerType = CommonTriggerType.VIEW,
                    eventType = MediaMessagingEventType.ATTACHMENT_PREVIEWS,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = CommonTemplateId.ID_337,
                )
        }

        /**
         * The full-viewer counterpart of AttachmentPreviews. It keeps the same VIEW trigger type,
         * semantic event, version 1 and template.
         */
        data object AttachmentViews : Interaction {
            override val analytics = ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = MediaMessagingTriggerLocation.MESSAGING_MEDIA_VIEWER,
                triggerSource = MediaMessagingTriggerSource.MESSAGING_MEDIA_VIEWER_SOURCE,
                triggerObject = CommonTriggerObject.NO_TRIGGER_OBJECT,
                semanticEvent = CommonSemanticEvent.VIEW_CONTENT,
                topicTags = emptyList(),
                // There's no PII in this event's contextual data
                contextualData = object : ZgIlluminateContextualData {},
                triggerType = CommonTriggerType.VIEW,
                eventType = MediaMessagingEventType.ATTACHMENT_VIEWS,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_337,
            )
        }

        /**
         * Event fired when the user cancels adding media in a conversation.
         */
        data object ConversationMediaCancelClick : Interaction {
            /**
             * Like the photo icon click, this uses the INTERACTION trigger type and version 2, not
             * version 1 as the view events do.
             */
            override val analytics = ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = MediaMessagingTriggerLocation.MESSAGING_CONVERSATION,
                triggerSource = MediaMessagingTriggerSource.BUTTON_TO_CANCEL_UPLOAD_MEDIA,
                triggerObject = MediaMessagingTriggerObject.PHOTO_START_UPLOAD_BUTTON,
                semanticEvent = MediaMessagingSemanticEvent.MESSAGING_CANCEL_ADD_MEDIA,
                topicTags = emptyList(),
                contextualData = object : ZgIlluminateContextualData {},
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MediaMessagingEventType.CONVERSATION_MEDIA_CANCEL_CLICK,
                eventTypeVersion = CommonEventTypeVersion.VERSION_2,
                templateId = CommonTemplateId.ID_337,
            )
        }

        /**
         * Records the start of a photo upload from the new-message component, going by its
         * semantic event and trigger object.
         */
        data object ConversationMediaPhotoIconClick : Interaction {
            override val analytics = ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = MediaMessagingTriggerLocation.MESSAGING_CONVERSATION,
                triggerSource = MediaMessagingTriggerSource.BUTTON_TO_UPLOAD_PHOTOS,
                triggerObject = MediaMessagingTriggerObject.NEW_MESSAGE_COMPONENT,
                semanticEvent = MediaMessagingSemanticEvent.MESSAGING_PHOTOS_START_UPLOAD,
                topicTags = emptyList(),
                contextualData = object : ZgIlluminateContextualData {},
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MediaMessagingEventType.CONVERSATION_MEDIA_PHOTO_ICON_CLICK,
                eventTypeVersion = CommonEventTypeVersion.VERSION_2,
                templateId = CommonTemplateId.ID_337,
            )
        }

        /**
         * Fired when the user picks taking a photo or choosing one from the media sheet;
         * [isSelectedPhoto] tells which.
         */
        data class ConversationMediaTakeOrChoosePhotoClick(val isSelectedPhoto: Boolean) : Interaction {
            override val analytics = ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = MediaMessagingTriggerLocation.MESSAGING_CONVERSATION,
                triggerSource = if (isSelectedPhoto) {
                    MediaMessagingTriggerSource.BUTTON_TO_CHOOSE_PHOTO
                } else {
                    MediaMessagingTriggerSource.BUTTON_TO_TAKE_PHOTO
                },
                triggerObject = MediaMessagingTriggerObject.NEW_MESSAGE_COMPONENT,
                semanticEvent = MediaMessagingSemanticEvent.MESSAGING_PHOTOS_START_UPLOAD,
                topicTags = emptyList(),
                contextualData = object : ZgIlluminateContextualData {},
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MediaMessagingEventType.CONVERSATION_MEDIA_TAKE_OR_CHOOSE_PHOTO_CLICK,
                eventTypeVersion = CommonEventTypeVersion.VERSION_2,
                templateId = CommonTemplateId.ID_337,
            )
        }

        /**
         * Fired when the photo picker closes: [isAdd] is true when media was picked and false
         * when the picker was cancelled.
         */
        data class PhotoPickerAddOrCancelClick(val isAdd: Boolean) : Interaction {
            override val analytics = ZgIlluminateAnalyticsModel(
                analyticsTag = "",
                triggerLocation = MediaMessagingTriggerLocation.MESSAGING_CONVERSATION,
                triggerSource = if (isAdd) {
                    MediaMessagingTriggerSource.BUTTON_TO_ADD_MEDIA
                } else {
                    MediaMessagingTriggerSource.BUTTON_TO_CANCEL_UPLOAD_MEDIA
                },
                triggerObject = MediaMessagingTriggerObject.PHOTO_PICKER,
                semanticEvent = if (isAdd) {
                    MediaMessagingSemanticEvent.MESSAGING_ADD_MEDIA
                } else {
                    MediaMessagingSemanticEvent.MESSAGING_CANCEL_ADD_MEDIA
                },
                topicTags = emptyList(),
                contextualData = object : ZgIlluminateContextualData {},
                triggerType = CommonTriggerType.INTERACTION,
                eventType = MediaMessagingEventType.PHOTO_PICKER_ADD_OR_CANCEL_CLICK,
                eventTypeVersion = CommonEventTypeVersion.VERSION_2,
                templateId = CommonTemplateId.ID_337,
            )
        }
    }
}
