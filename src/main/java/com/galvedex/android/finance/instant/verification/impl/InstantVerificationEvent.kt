/*
 * Defines the events the instant verification screens emit, one subclass per user action or Plaid
 * outcome. The navigation events carry a PageAction whose default matches the action, so
 * BackClicked() holds BACK and EscapeActionEvent holds ESCAPE, and callers may override it.
 */
package com.galvedex.android.finance.instant.verification.impl

import com.galvedex.android.finance.instant.verification.impl.model.PageAction

sealed class InstantVerificationEvent {
    data class OnPlaidLinkTokenRequested(val borrowerId: String) : InstantVerificationEvent()
    /**
     * identifier has no default and comes after the defaulted pageAction, so callers pass it by
     * name, e.g. OnMultipleChoiceClicked(identifier = id).
     */
    data class OnMultipleChoiceClicked(val pageAction: PageAction = PageAction.NEXT, val identifier: String) : InstantVerificationEvent()
    data class OnButtonVerificationClicked(val pageAction: PageAction = PageAction.NEXT, val identifier: String) : InstantVerificationEvent()
    data class NextClicked(val pageAction: PageAction = PageAction.NEXT) : InstantVerificationEvent()
    data class BackClicked(val pageAction: PageAction = PageAction.BACK) : InstantVerificationEvent()
    data class Done(val pageAction: PageAction = PageAction.NEXT) : InstantVerificationEvent()
    data class EscapeActionEvent(val pageAction: PageAction = PageAction.ESCAPE, val escapeId: String, val escapeUrl: String, val triggerSubmit: Boolean = true) : InstantVerificationEvent()
    data class OnPlaidLinkResult(val success: Boolean) : InstantVerificationEvent()
    data object SaveAndExitClicked : InstantVerificationEvent()
    data object SendToWeb : InstantVerificationEvent()
}
