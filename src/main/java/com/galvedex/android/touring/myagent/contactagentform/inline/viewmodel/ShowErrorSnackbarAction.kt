/*
 * Error snackbar action holding one string resource id and compared by value. Equality and hash
 * depend only on messageResId, and toString shows that id.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to show an error snackbar
 *
 * @param messageResId The [R.string] to be used as the snackbar message
 */
internal class ShowErrorSnackbarAction(
    val messageResId: Int
) : MyAgentInlineContactAgentFormAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorSnackbarAction) return false
        return messageResId == other.messageResId
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the int itself, so the hash equals the resource id.
        return messageResId.hashCode()
    }

    override fun toString(): String {
        return "ShowErrorSnackbarAction(messageResId=$messageResId)"
    }
}
