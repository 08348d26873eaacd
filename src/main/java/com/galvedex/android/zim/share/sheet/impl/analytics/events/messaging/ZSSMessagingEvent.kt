/*
 * Names the share sheet's messaging analytics events as a sealed set: seven data objects and one
 * data class, each passing its fixed event name to the parent's constructor, so a when over the
 * type can be exhaustive.
 */
package com.galvedex.android.zim.share.sheet.impl.analytics.events.messaging

import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType

/**
 * The messaging analytics events of the share sheet; eventName is the name they are sent under.
 */
sealed class ZSSMessagingEvent(val eventName: String) {
    data object ShareSheetOpened : ZSSMessagingEvent("ZSSShareSheetOpened")

    data object ShareSheetClosed : ZSSMessagingEvent("ZSSShareSheetClosed")

    data object ConversationTapped : ZSSMessagingEvent("ZSSConversationTapped")

    data object OptionalMessageEntered : ZSSMessagingEvent("ZSSOptionalMessageEntered")

    data object SendButtonTapped : ZSSMessagingEvent("ZSSSendButtonTapped")

    data object ConfirmationToastDisplayed : ZSSMessagingEvent("ZSSConfirmationToastDisplayed")

    data object ConfirmationToastButtonTapped : ZSSMessagingEvent("ZSSConfirmationToastButtonTapped")

    /**
     * Every option tap is sent under the same name, and only optionType tells them apart; as a
     * data class, two taps of the same type compare equal.
     */
    data class BottomOptionTapped(val optionType: ZSSOptionType) : ZSSMessagingEvent("ZSSBottomOptionTapped")
}
