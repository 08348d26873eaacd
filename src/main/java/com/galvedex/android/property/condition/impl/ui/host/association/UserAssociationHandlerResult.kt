/*
 * Outcomes of checking whether the signed-in user may open a report. NotSignedIn is the one case
 * the host's state has no match for.
 */
package com.galvedex.android.property.condition.impl.ui.host.association

/** The outcome of UserAssociationHandler.checkIfAssociated. */
sealed interface UserAssociationHandlerResult {
    data object NotSignedIn : UserAssociationHandlerResult

    data object UserAssociated : UserAssociationHandlerResult

    data object InvalidLink : UserAssociationHandlerResult

    /**
     * Carries both emails so the two accounts can be told apart.
     */
    data class Unauthorized(val userSignedInEmail: String, val invitedEmail: String) : UserAssociationHandlerResult

    data object Error : UserAssociationHandlerResult

    data object NetworkError : UserAssociationHandlerResult
}
