package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What the identity verified screen can ask for: leaving it. */
sealed class IdentityVerifiedContentScreenAction {
    object Exit : IdentityVerifiedContentScreenAction()
}
