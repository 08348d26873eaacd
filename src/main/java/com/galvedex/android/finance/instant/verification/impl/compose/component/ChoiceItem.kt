/*
 * Draws one selectable option card: a border whose width and color show the selection state, and a
 * centered column with an icon, a bold title and an optional small description. The whole card is
 * clickable and calls onClick. The caller owns the selected flag and must pass the new value back
 * before the border changes.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard

/**
 * One option of a multiple-choice row: its icon, title and description on a card, with the same
 * selection border as the section buttons.
 */
@Composable
fun ChoiceItem(
    selected: Boolean,
    title: String,
    description: String,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
) {
    // Selected cards get a 2dp blue border and others a 1dp gray one, so selection changes both
    // thickness and color.
    val stroke = if (selected) {
        BorderStroke(2.dp, ConstellationTheme.colors.blue400)
    } else {
        BorderStroke(1.dp, ConstellationTheme.colors.gray300)
    }
    // The click modifier goes on the card itself, so a tap anywhere inside it, icon and text
    // included, triggers onClick.
    NeutralCard(
        modifier = Modifier.clickable { onClick() },
        border = stroke,
    ) {
        Column(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unspecified tint keeps the drawable's own colors, and the title also serves as the
            // icon's content description.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = title,
                tint = Color.Unspecified,
            )
            Text(
                text = title,
                style = Constellation.textStyle.bodyBold,
                textAlign = TextAlign.Center,
            )
            // An empty description leaves out the second text entirely, so spacedBy adds no extra
            // gap below the title.
            if (description.isNotEmpty()) {
                Text(
                    text = description,
                    style = Constellation.textStyle.bodySmall,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
