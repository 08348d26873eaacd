/*
 * Sealed set of actions the sensitive-info edit screen can raise, so a when over them can cover
 * every case.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.screens.verification.IdentityVerificationInfoScreen

sealed class EditPIDSensitiveInfoContentScreenAction {
    object Exit : EditPIDSensitiveInfoContentScreenAction()

    data class OnEdit(val screen: IdentityVerificationInfoScreen) : EditPIDSensitiveInfoContentScreenAction()

    object PopBack : EditPIDSensitiveInfoContentScreenAction()

    /**
     * shouldExit is private and unreadable outside the class, yet it still counts in equals and
     * hashCode.
     */
    data class Save(val ssn: String, val dob: Long, private val shouldExit: Boolean) : EditPIDSensitiveInfoContentScreenAction()

    data class OnHyperlinkClicked(val link: String) : EditPIDSensitiveInfoContentScreenAction()
}
