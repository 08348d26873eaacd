package com.galvedex.android.feature.app.settings.model

/** A new email address for the user's profile. */
data class ZEmail(val email: String?)
