/*
 * Draws the outline message drawable at the theme's large icon size; as a BoxScope extension it
 * can only be called inside a Box.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Message icon shown inside the messaging entry point.
 */
@Composable
internal fun BoxScope.MessagingIcon() {
    // Size comes from the theme dimension rather than the drawable, so the icon follows theme
    // changes.
    Image(
        painter = painterResource(R.drawable.ic_cn_message_outline),
        contentDescription = null, // decorative only
        modifier = Modifier.size(ConstellationTheme.dimen.iconSizeLarge)
    )
}
