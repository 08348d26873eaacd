/*
 * Info snackbar action whose only state is messageResId. Anyone can read it, but only this class
 * can set it, and equality and hash use that id alone.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to show an info snackbar
 *
 * @property messageResId The [R.string] to be used as the snackbar message
 */
internal class ShowInfoSnackbarAction(messageResId: Int = 0) : MyAgentInlineContactAgentFormAction {
    var messageResId: Int = messageResId
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowInfoSnackbarAction) return false
        return messageResId == other.messageResId
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the int itself, so the hash is the id.
        return messageResId.hashCode()
    }

    override fun toString(): String {
        return "ShowInfoSnackbarAction(messageResId=$messageResId)"
    }
}
