package com.galvedex.android.messaging.impl.ui.model

/**
 * What the conversation's input offers: the legacy text field, text only, or text with media
 * slots.
 */
sealed interface MessagingInputPolicy {
    val showMediaSlots: Boolean

    data object LegacyTextOnly : MessagingInputPolicy {
        override val showMediaSlots: Boolean = false
    }

    data object TextOnly : MessagingInputPolicy {
        override val showMediaSlots: Boolean = false
    }

    data object TextAndMedia : MessagingInputPolicy {
        override val showMediaSlots: Boolean = true
    }
}

/** The legacy input is drawn when media messaging is off altogether. */
val MessagingInputPolicy.isLegacy: Boolean
    get() = this is MessagingInputPolicy.LegacyTextOnly
