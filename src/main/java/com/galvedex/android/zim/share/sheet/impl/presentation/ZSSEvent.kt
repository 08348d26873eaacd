/*
 * A sealed set of what can happen on the share sheet: the data classes carry the home,
 * conversation, option or text the event concerns, while the data objects carry nothing.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSConversationViewData
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionViewData

/**
 * What happened on the share sheet, as sent to its view model.
 */
sealed interface ZSSEvent {
    data class OnInitialize(val homeInfo: HomeInfo) : ZSSEvent

    data class SetUpShareOptionsAndReporting(val homeInfo: HomeInfo) : ZSSEvent

    data class OnConversationClicked(val conversation: ZSSConversationViewData) : ZSSEvent

    data class OnOptionClicked(val option: ZSSOptionViewData) : ZSSEvent

    data class OnMessageChanged(val message: String) : ZSSEvent

    data object OnSendMessage : ZSSEvent

    data object OnSideEffectHandled : ZSSEvent

    /**
     * Dismiss, back and close are separate objects, so a handler can treat each way of leaving the
     * sheet on its own.
     */
    data object OnDismissRequested : ZSSEvent

    data object OnBackPressed : ZSSEvent

    data object OnClosePressed : ZSSEvent
}
