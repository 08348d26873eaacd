/*
 * Wraps the design system's styled assist chip so callers pass only a label, a drawable resource
 * id and a click handler, with the id turned into a leading icon at the theme's small icon size,
 * tinted with the primary text color.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip

@Composable
fun MessagingAssistChip(
    label: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The icon's content description is null, so accessibility services announce only the label
    // text.
    StyledAssistChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        leadingIcon = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(ConstellationTheme.dimen.iconSizeSmall),
                tint = ConstellationTheme.colors.textPrimary
            )
        }
    )
}
