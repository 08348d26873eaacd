package com.galvedex.android.feature.app.settings.model

/** A password change: the new password and the current one it replaces. */
data class ZPassword(val newPassword: String?, val oldPassword: String?)
