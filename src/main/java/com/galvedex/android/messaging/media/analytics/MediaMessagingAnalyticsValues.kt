/*
 * Supplies media messaging's values for the five analytics fields, as enums implementing the
 * location, source, object, semantic event and event type interfaces. No constant stores its own
 * string: every value is derived from the constant's name, so renaming a constant changes what
 * analytics receives, while reordering constants does not.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Media messaging values of the clickstream fields; each sends its constant name in lower case, as
 * the common values do.
 */
enum class MediaMessagingTriggerLocation : TriggerLocation {
    MESSAGING_CONVERSATION,
    MESSAGING_MEDIA_PREVIEWER,
    MESSAGING_MEDIA_VIEWER,
    ;

    /**
     * For example, MESSAGING_MEDIA_VIEWER is sent as messaging_media_viewer. Kotlin's lowercase()
     * uses the root locale, so the result does not change with the device language.
     */
    override val value: String
        get() = name.lowercase()
}

enum class MediaMessagingTriggerSource : TriggerSource {
    BUTTON_TO_CANCEL_UPLOAD_MEDIA,
    BUTTON_TO_UPLOAD_PHOTOS,
    BUTTON_TO_TAKE_PHOTO,
    BUTTON_TO_CHOOSE_PHOTO,
    BUTTON_TO_ADD_MEDIA,
    MESSAGING_MEDIA_PREVIEWER_SOURCE,
    MESSAGING_MEDIA_VIEWER_SOURCE,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MediaMessagingTriggerObject : TriggerObject {
    NEW_MESSAGE_COMPONENT,
    PHOTO_START_UPLOAD_BUTTON,
    PHOTO_PICKER,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class MediaMessagingSemanticEvent : SemanticEvent {
    MESSAGING_CANCEL_ADD_MEDIA,
    MESSAGING_PHOTOS_START_UPLOAD,
    MESSAGING_ADD_MEDIA,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * The same rule applies here: CONVERSATION_MEDIA_PHOTO_ICON_CLICK goes out as
 * conversation_media_photo_icon_click.
 */
enum class MediaMessagingEventType : EventType {
    ATTACHMENT_PREVIEWS,
    ATTACHMENT_VIEWS,
    CONVERSATION_MEDIA_CANCEL_CLICK,
    CONVERSATION_MEDIA_PHOTO_ICON_CLICK,
    CONVERSATION_MEDIA_TAKE_OR_CHOOSE_PHOTO_CLICK,
    PHOTO_PICKER_ADD_OR_CANCEL_CLICK,
    ;

    override val value: String
        get() = name.lowercase()
}
