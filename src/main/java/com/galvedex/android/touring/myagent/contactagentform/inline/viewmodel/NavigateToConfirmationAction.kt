/*
 * Carries the optional agent name for a navigate-to-confirmation action, with value equality on
 * that name, so two actions with the same name compare equal.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

internal class NavigateToConfirmationAction(
    val agentName: String?
) : MyAgentInlineContactAgentFormAction {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is NavigateToConfirmationAction) return false

        if (agentName != other.agentName) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, which agrees with equals, where two null names are equal.
        return agentName?.hashCode() ?: 0
    }

    override fun toString(): kotlin.String {
        return "NavigateToConfirmationAction(" +
            "agentName=$agentName" +
            ")"
    }
}
