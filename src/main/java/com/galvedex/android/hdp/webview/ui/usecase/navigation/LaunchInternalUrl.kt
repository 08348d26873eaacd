package com.galvedex.android.hdp.webview.ui.usecase.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens [url] in the app's own web view.
 */
data class LaunchInternalUrl(val url: String) : HdpNavigationState()
