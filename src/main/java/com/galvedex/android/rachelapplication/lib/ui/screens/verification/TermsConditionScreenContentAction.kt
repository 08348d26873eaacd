/*
 * Lists the actions a terms and conditions screen emits: exiting, going back, opening a link,
 * selecting a term, and saving the terms with a choice to exit.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem

sealed class TermsConditionScreenContentAction {
    data object Exit : TermsConditionScreenContentAction()

    data object PopBack : TermsConditionScreenContentAction()

    data class OnLinkClicked(val link: String) : TermsConditionScreenContentAction()

    data class TermIdClicked(val term: IDVTermItem) : TermsConditionScreenContentAction()

    /** The chevron or link of a term that opens its full text. */
    data class OnMoreClicked(val term: IDVTermItem.TermItem) : TermsConditionScreenContentAction()

    /**
     * Because terms is private, outside code sees it only through the generated equals, hashCode
     * and toString.
     */
    data class Save(private val terms: List<IDVTermItem>, val shouldExit: Boolean) : TermsConditionScreenContentAction()
}
