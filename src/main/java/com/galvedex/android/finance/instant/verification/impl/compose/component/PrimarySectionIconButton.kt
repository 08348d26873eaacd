/*
 * Draws a selectable card tile with a drawable icon above a heading-styled label, and reports taps
 * through onClick. It keeps no state of its own, so the caller must update selected in onClick for
 * the highlight to move.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.utils.toHtmlToAnnotatedString

@Composable
fun PrimarySectionIconButton(
    text: String,
    icon: Icon,
    selected: Boolean,
    onClick: () -> Unit
) {
        // Selection is shown only through the border: a 2 dp blue400 stroke when selected,
        // otherwise a 1 dp gray300 stroke.
        val stroke = if (selected) {
            BorderStroke(2.dp, ConstellationTheme.colors.blue400)
        } else {
            BorderStroke(1.dp, ConstellationTheme.colors.gray300)
        }
        // Padding comes before clickable in the chain, so the top spacing sits outside the
        // tappable area and gaps between stacked tiles don't trigger onClick.
        NeutralCard(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .clickable { onClick() },
            border = stroke
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The name is fully qualified because the imported model Icon would otherwise
                // shadow it; Color.Unspecified keeps the drawable's own colors, and icon.name
                // becomes the accessibility label.
                androidx.compose.material3.Icon(
                    painter = painterResource(id = icon.resId),
                    contentDescription = icon.name,
                    tint = Color.Unspecified
                )
                // The label may hold HTML markup, which is turned into a styled AnnotatedString
                // first.
                Text(
                    text = text.toHtmlToAnnotatedString(),
                    style = Constellation.textStyle.headingXS
                )
            }
        }
}
