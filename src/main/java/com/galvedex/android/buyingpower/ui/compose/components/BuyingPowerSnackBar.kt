/*
 * Draws a Material 3 snackbar in a caller-chosen background colour, with a leading icon, a message
 * and a trailing close button in one row. The text, colour, icon and dismiss callback go straight
 * into the Snackbar, Row, Icon, Text and IconButton. Nothing here holds state, so showing or
 * hiding the bar is up to the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * onDismiss defaults to a no-op, so without a callback the close button still shows and takes
 * clicks but does nothing.
 */
@Composable
internal fun BuyingPowerSnackBar(
    text: String,
    color: Color,
    icon: Painter,
    onDismiss: () -> Unit = {}
) {
    // contentColor only reaches children that set no colour of their own, and the icons and text
    // below each set white explicitly.
    Snackbar(
        containerColor = color,
        contentColor = Constellation.color.text.subtle
    ) {
        // Row content is always laid out left to right, regardless of locale
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The row fills the bar width with a small inset at each end, which gives the weighted
            // spacer room to push the close button to the far edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ConstellationTheme.dimen.spacingXXSmall,
                        end = ConstellationTheme.dimen.spacingXXSmall
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null content description this icon is treated as decorative, so only the
                // text carries meaning for accessibility services.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall),
                    tint = ConstellationTheme.colors.white
                )
                // Center alignment acts only within the text's own width; because the row is
                // start-arranged, the text still sits right after the icon.
                Text(
                    text = text,
                    color = ConstellationTheme.colors.white,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body
                )
                // Weight 1 gives the spacer all width left after the other children are measured,
                // pinning the close button to the right; long text shrinks it toward zero.
                Spacer(modifier = Modifier.weight(1f))
                // A click calls onDismiss directly, and the close glyph also has no content
                // description.
                IconButton(
                    onClick = onDismiss,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = ConstellationTheme.dimen.spacingXSmall),
                            tint = ConstellationTheme.colors.white,
                        )
                    }
                )
            }
        }
    }
}
