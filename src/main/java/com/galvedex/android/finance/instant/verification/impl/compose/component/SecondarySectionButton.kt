/*
 * Draws a full-width, text-only selectable card with a centered label converted from HTML, and
 * reports taps through onClick. The caller holds the selection state; selected only switches the
 * border between a 2 dp blue400 and a 1 dp gray300 stroke.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.impl.utils.toHtmlToAnnotatedString

@Composable
fun SecondarySectionButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
        val stroke = if (selected) {
            BorderStroke(2.dp, ConstellationTheme.colors.blue400)
        } else {
            BorderStroke(1.dp, ConstellationTheme.colors.gray300)
        }
        // Padding precedes clickable, so the top gap above the card is not part of the tappable
        // area.
        NeutralCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .clickable { onClick() },
            border = stroke
        ) {
            // The text fills the card width so TextAlign.Center centers each line across the whole
            // card; only vertical padding is added around it.
            Text(
                text = text.toHtmlToAnnotatedString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ConstellationTheme.dimen.spacingSmall),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )
        }
}
