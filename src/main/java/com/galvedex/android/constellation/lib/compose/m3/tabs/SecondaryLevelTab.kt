/*
 * Builds the lower-level tab by forwarding its arguments to the same TabImpl renderer the primary
 * tab uses. When the caller gives no colors, they come from secondaryLevelTabColors.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.internal.TabImpl

/**
 * Offers no badgeCount or contentDescription, so TabImpl is called without them and those inputs
 * take whatever TabImpl does by default. Otherwise it behaves exactly like PrimaryLevelTab.
 */
@Composable
fun SecondaryLevelTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    @DrawableRes icon: Int? = null,
    iconContentDescription: String? = null,
    textStyle: TextStyle = Constellation.textStyle.body,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TabColors = secondaryLevelTabColors(),
) = TabImpl(
    selected = selected,
    onClick = onClick,
    tabColors = colors,
    tabTextStyle = textStyle,
    modifier = modifier,
    enabled = enabled,
    text = text,
    icon = icon,
    iconContentDescription = iconContentDescription,
    interactionSource = interactionSource,
)
