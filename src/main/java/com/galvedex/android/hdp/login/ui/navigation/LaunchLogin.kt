package com.galvedex.android.hdp.login.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens sign-in; [reason] is what the web page gave as the reason to sign in.
 */
data class LaunchLogin(
    val reason: String?,
) : HdpNavigationState()
