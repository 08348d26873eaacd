/*
 * Renders a tappable text label that turns its url string into a Uri only when tapped and hands it
 * to onUriAction.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun LinkText(
    linkText: String,
    url: String,
    color: Color,
    underline: Boolean = true,
    style: TextStyle = Constellation.textStyle.bodyBold,
    onUriAction: (Uri) -> Unit,
) {
    // Only textDecoration is overridden, on a copy of style, so other style settings pass through
    // unchanged.
    Text(
        modifier = Modifier.clickable {
            // Uri.parse does not validate, so a malformed url still reaches onUriAction.
            onUriAction(Uri.parse(url))
        },
        text = linkText,
        color = color,
        style = style.copy(
            textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None
        )

    )
}
