/*
 * Builds the top-level tab by handing every argument, unchanged, to the shared TabImpl renderer.
 * Unlike the secondary variant, it also passes through a badge and a content description.
 * When the caller gives no colors, they come from primaryLevelTabColors.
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
 * Returns whatever TabImpl returns. The default interaction source is remembered at this call
 * site, so it lasts across recompositions of this tab only. Pass a shared source to observe
 * presses from outside.
 */
@Composable
fun PrimaryLevelTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    contentDescription: String? = null,
    @DrawableRes icon: Int? = null,
    iconContentDescription: String? = null,
    badge: (@Composable BoxScope.() -> Unit)? = null,
    textStyle: TextStyle = Constellation.textStyle.body,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TabColors = primaryLevelTabColors(),
) = TabImpl(
    selected = selected,
    onClick = onClick,
    tabColors = colors,
    tabTextStyle = textStyle,
    modifier = modifier,
    enabled = enabled,
    text = text,
    contentDescription = contentDescription,
    icon = icon,
    iconContentDescription = iconContentDescription,
    badge = badge,
    interactionSource = interactionSource,
)
