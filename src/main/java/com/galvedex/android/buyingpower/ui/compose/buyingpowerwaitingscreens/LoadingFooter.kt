/*
 * Draws a centred attribution footer on a soft rounded background. The top row puts a "powered"
 * label beside a logo, and a smaller bureau line sits below it. The logo drawable is picked from
 * the system dark-theme setting, while text and background take their colours and sizes from the
 * Constellation tokens. Callers control placement and size only through the modifier argument,
 * which sits outside the background and padding.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun LoadingFooter(modifier: Modifier = Modifier) {
    // This value is read during composition, so the footer recomposes and swaps the logo whenever
    // the system night-mode setting changes.
    val isDarkMode = isSystemInDarkTheme()

    val imageResId = if (isDarkMode) {
        R.drawable.ic_zhl_logo_darkmode
    } else {
        R.drawable.ic_zhl_logo_fixed
    }

    // Modifier order matters here: the caller's modifier comes first, so its size or outer padding
    // lies outside the rounded fill, and background comes before padding, so the soft colour also
    // covers the vertical padding.
    Box(
        modifier = modifier
            .background(
                color = Constellation.color.bg.softest,
                shape = RoundedCornerShape(Constellation.size.spacing.tighter),
            )
            .padding(vertical = Constellation.size.spacing.tight),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.loading_text_powered),
                    style = Constellation.textStyle.body,
                )
                Spacer(Modifier.width(Constellation.size.spacing.tightest))
                // The logo height is tied to a size token so it lines up with the body text, and
                // contentDescription gives screen readers a label, since the image carries the
                // brand name.
                Image(
                    imageVector = ImageVector.vectorResource(id = imageResId),
                    contentDescription = stringResource(R.string.loading_logo),
                    modifier = Modifier.height(Constellation.size.elevation.lg),
                )
            }

            Spacer(Modifier.height(Constellation.size.spacing.tighter))
            Text(
                text = stringResource(R.string.loading_text_bureau),
                style = Constellation.textStyle.bodyXS,
            )
            // This trailing spacer matches the one above, so the bureau line gets equal gaps above
            // and below, added on top of the Box's vertical padding.
            Spacer(Modifier.height(Constellation.size.spacing.tighter))
        }
    }
}
