/*
 * Immutable web-view setup: a URL, supported feature names and custom dimensions keyed by
 * CustomVariable, plus optional location, initialization JavaScript and flags defaulting to null
 * or false.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import com.galvedex.android.analytics.CustomVariable

data class HdpWebViewState(
    val url: String,
    val supportedFeatures: List<String>,
    val customDimensions: Map<CustomVariable, String>,
    val latLongState: LatLongState? = null,
    val initializationJavascript: String? = null,
    val isUserLoggedIn: Boolean = false,
    val shouldAddNativeTourLauncher: Boolean = false,
    val isLatestRenderer: Boolean = false,
)
