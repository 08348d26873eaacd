/*
 * Two composable helpers for HDP screens: one returns a zero-width transparent border, the other
 * finds the activity behind the current composition context and asks the HDP framework for the
 * deep link that opened it.
 */
package com.galvedex.android.hdp.composeutilities

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.ui.base.extensions.getActivity

/**
 * just a simple const function for empty border stroke
 */
@Composable
fun emptyBorder(): BorderStroke {
    return BorderStroke(0.dp, Color.Transparent)
}

/**
 * Get the deeplink uri that drove to this hdp activity.
 * This can be used to interrogate the incoming deeplink as necessary
 *
 * @return the uri of the deeplink or null if this screen was driven to without a deeplink
 */
@Composable
fun getDeeplinkUri(): String? {
    // The safe call keeps a missing uri as null instead of turning it into the text "null".
    return LocalContext.current.getActivity()?.getHdpDeepLinkUri()?.toString()
}
