/*
 * Declares a composable contract for drawing an optional caption string with a caller-supplied
 * modifier.
 */
package com.galvedex.android.bdp.mediastream.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface BdpCaptionProvider {
    @Composable
    fun BuildBdpCaption(
        caption: String?,
        modifier: Modifier,
        maxLines: Int,
    )
}
