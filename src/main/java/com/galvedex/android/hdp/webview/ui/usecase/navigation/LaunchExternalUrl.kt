package com.galvedex.android.hdp.webview.ui.usecase.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens [url] outside the app; [shouldOpenCustomTab] asks for a custom tab instead of the browser.
 */
data class LaunchExternalUrl(
    val url: String,
    val shouldOpenCustomTab: Boolean = false,
) : HdpNavigationState()
