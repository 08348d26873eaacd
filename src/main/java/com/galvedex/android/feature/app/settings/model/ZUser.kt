package com.galvedex.android.feature.app.settings.model

/**
 * The logged-in user's profile as the app settings know it (see ZProfileManager). Any field may
 * be missing, for example when the profile was read back from disk.
 */
data class ZUser(
    val email: String?,
    var name: ZName?,
    val hasPassword: Boolean?,
    val loginState: String? = null
)
