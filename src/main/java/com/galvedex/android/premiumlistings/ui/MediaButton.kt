/*
 * Draws a compact translucent-black text button whose optional icon and label both come from a
 * ButtonState, with state.enabled gating clicks. Its content is a row of the icon, then a small
 * spacer only if both parts exist, then a single-line label.
 */
package com.galvedex.android.premiumlistings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState

@Composable
fun MediaButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // wrapContentWidth(unbounded = true) measures the button without the incoming max width, so it
    // can grow wider than its slot instead of squeezing the label, while the height stays fixed at
    // the looser spacing token.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .wrapContentWidth(unbounded = true)
            .height(Constellation.size.spacing.looser),
        enabled = state.enabled,
        shape = MaterialTheme.shapes.extraSmall,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Black.copy(alpha = 0.5f),
            ),
        contentPadding = PaddingValues(all = Constellation.size.spacing.tighter),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reading the property into a local lets Kotlin smart-cast it to non-null for
            // painterResource, which a repeated read of state.iconResId would not guarantee.
            val iconResId = state.iconResId
            if (iconResId != null) {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = state.iconContentDescription,
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                    tint = Color.White,
                )
            }
            // The gap appears only when both parts are shown; an icon-only or text-only button
            // gets no spacer, just the content padding around it.
            if (state.iconResId != null && state.text != null) {
                Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
            }
            val text = state.text
            if (text != null) {
                // One line, no soft wrap and visible overflow mean a label longer than the button
                // is drawn past its bounds rather than wrapped or ellipsized.
                Text(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    text = text,
                    maxLines = 1,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    style = Constellation.textStyle.bodyXSBold,
                    color = Constellation.color.text.onHero.neutralFixed,
                )
            }
        }
    }
}
