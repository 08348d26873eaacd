/*
 * Action wrapping one string resource id. equals and hashCode use only messageResId, so two
 * actions with the same id are interchangeable, for example as set entries or map keys.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to remove the agent and show an error
 *
 * @param messageResId The [R.string] to be used as the error message
 */
internal class RemoveAgentAndShowErrorAction(
    val messageResId: Int
) : MyAgentInlineContactAgentFormAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveAgentAndShowErrorAction) return false
        return messageResId == other.messageResId
    }

    override fun hashCode(): Int {
        return messageResId.hashCode()
    }

    override fun toString(): String {
        return "RemoveAgentAndShowErrorAction(messageResId=$messageResId)"
    }
}
