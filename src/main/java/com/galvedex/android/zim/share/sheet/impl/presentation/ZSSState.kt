/*
 * Models the share sheet screen as a sealed set of states: Loading, which holds nothing but an
 * optional side effect, and MainDisplayed, which holds the property details, the conversations and
 * options to show, the selected conversation, the draft message and a sending flag. One-off
 * actions travel beside the state as a SideEffect: show an error, dismiss the sheet (optionally
 * falling back to the legacy share sheet), process a chosen option, or report a sent message by
 * conversation id. Both states are data classes, so a new state is usually derived from the old
 * one with copy.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSConversationViewData
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionViewData

/**
 * Interface define all state use by ZSS screen
 */
sealed interface ZSSState {

    /**
     * Every state carries this nullable field, and null means no pending action; both states
     * default it to null. Calling copy on a data class keeps the old sideEffect unless it is set
     * again, so clearing it needs an explicit null. The SideEffect types are plain classes, not
     * data classes, so they compare by identity: two ShowError values with the same message are
     * not equal, and neither are states that hold them.
     */
    val sideEffect: SideEffect?

    /**
     * Side effect represent an action that can't be express by a payload state
     */
    sealed interface SideEffect {

        /**
         * Show a message to the user
         * @property message - message to show to the user
         */
        class ShowError(val message: String) : SideEffect

        /**
         * Dismiss the bottomSheet
         * @property invalidState - if true the sheet could not be filled, and the user should get the old sharing sheet
         */
        class DismissSheet(val invalidState: Boolean = false) : SideEffect

        /**
         * An option has been selected, process action linked to the option
         * @property optionType - Type of option selected
         */
        class ProcessOption(
            val optionType: ZSSOptionType
        ) : SideEffect

        /**
         * Message has been sent
         * @property conversationId - Recipient conversation id
         */
        class MessageSent(val conversationId: String) : SideEffect
    }

    /**
     * Loading state
     * @property sideEffect - SideEffect access
     */
    data class Loading(
        override val sideEffect: SideEffect? = null
    ) : ZSSState

    /**
     * State when display conversation
     * @property title - Property title
     * @property price - Property price
     * @property specification - Property spec text (beds/beth...)
     * @property address text
     * @property propertyUrl - Property url to share
     * @property status - Property status
     * @property photoUrl - Picture URL
     * @property contentDescription - Picture description
     * @property mlsLogoUrl - MLS Logo url
     * @property mlsLogoContentDescription - MLS logo description
     * @property options - List of option the user can make
     * @property selectedConversation -Selected conversation
     * @property conversations - List of conversation that the user can initiate
     * @property message - message write by the user
     * @property isSendingMessage - is the message currently being sent
     * @property sideEffect - side effect
     */
    data class MainDisplayed(
        val title: String,
        val price: String,
        val specification: String,
        val address: String,
        val propertyUrl: String,
        val status: String? = null,
        val photoUrl: String? = null,
        val contentDescription: String? = null,
        val mlsLogoUrl: String? = null,
        val mlsLogoContentDescription: String? = null,
        val conversations: List<ZSSConversationViewData>,
        val options: List<ZSSOptionViewData>,
        val selectedConversation: ZSSConversationViewData? = null,
        val isSendingMessage: Boolean = false,
        val message: String = "",
        override val sideEffect: SideEffect? = null
    ) : ZSSState
}
