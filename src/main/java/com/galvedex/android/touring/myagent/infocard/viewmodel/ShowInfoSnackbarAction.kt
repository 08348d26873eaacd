/*
 * Snackbar action whose equality, hash and text form depend only on messageResId.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import androidx.annotation.StringRes

class ShowInfoSnackbarAction protected constructor() : MyAgentInfoCardAction() {

    @StringRes
    var messageResId: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this is an is-check, a subclass instance with the same id also compares equal.
        if (other !is ShowInfoSnackbarAction) return false
        return messageResId == other.messageResId
    }

    override fun hashCode(): Int = messageResId.hashCode()

    override fun toString(): String = "ShowInfoSnackbarAction(messageResId=$messageResId)"
}
