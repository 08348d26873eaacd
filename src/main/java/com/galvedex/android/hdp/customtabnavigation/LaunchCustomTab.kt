package com.galvedex.android.hdp.customtabnavigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Navigation to a URL opened in a Custom Tab.
 */
data class LaunchCustomTab(val url: String) : HdpNavigationState()
