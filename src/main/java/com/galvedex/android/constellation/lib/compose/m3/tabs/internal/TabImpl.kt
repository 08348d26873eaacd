/*
 * Builds a Material 3 tab from optional text, a drawable icon and a badge, coloring it from
 * TabColors according to whether the tab is enabled and selected. TabImpl wraps the text and the
 * icon each in a composable slot lambda, or passes null for a slot whose input is missing, and
 * hands both to the Material Tab. TabText and TabIcon each place their content inside a BadgedBox.
 * A given badge goes to the icon when there is one and to the text only otherwise, so it is drawn
 * at most once.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.tabs.TabColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TabImpl(
    selected: Boolean,
    onClick: () -> Unit,
    tabColors: TabColors,
    tabTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    contentDescription: String? = null,
    @DrawableRes icon: Int? = null,
    iconContentDescription: String? = null,
    badge: (@Composable BoxScope.() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val styledModifier = modifier.debugHighlighter()
    val composableText: (@Composable () -> Unit)? = if (text != null) {
        {
            // The semantics description is added only when contentDescription is non-null;
            // otherwise the text keeps a plain Modifier.
            val textModifier = contentDescription?.let { description ->
                Modifier.semantics { this.contentDescription = description }
            } ?: Modifier
            TabText(
                text = text,
                style = tabTextStyle.colorUnspecified(),
                modifier = textModifier,
                // The badge goes on the icon when there is one, otherwise on the text.
                badge = if (icon != null) null else badge,
            )
        }
    } else {
        // Without text the Tab gets a null text slot and lays out the icon alone.
        null
    }

    // A null icon id yields a null icon slot; when present, the icon always receives the badge.
    val composableIcon: (@Composable () -> Unit)? = icon?.let {
        {
            TabIcon(
                icon = it,
                contentDescription = iconContentDescription,
                selected = selected,
                enabled = enabled,
                colors = tabColors,
                badge = badge,
            )
        }
    }

    // When the tab is disabled, both content colors become disabledContentColor, so selected and
    // unselected disabled tabs share one content color.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = styledModifier,
        enabled = enabled,
        text = composableText,
        icon = composableIcon,
        selectedContentColor = if (enabled) tabColors.selectedContentColor else tabColors.disabledContentColor,
        unselectedContentColor = if (enabled) tabColors.unselectedContentColor else tabColors.disabledContentColor,
        interactionSource = interactionSource,
    )
}

@Composable
private fun TabIcon(
    @DrawableRes icon: Int,
    contentDescription: String?,
    selected: Boolean,
    enabled: Boolean,
    colors: TabColors,
    badge: (@Composable BoxScope.() -> Unit)? = null,
) {
    // BadgedBox is always used; with a null badge the badge lambda draws nothing.
    BadgedBox(
        badge = { badge?.invoke(this) }
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            colorFilter = if (!enabled) {
                ColorFilter.tint(colors.disabledIconColor)
            } else if (selected) {
                ColorFilter.tint(colors.selectedIconColor)
            } else {
                ColorFilter.tint(colors.unselectedIconColor)
            }
        )
    }
}

@Composable
private fun TabText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    badge: (@Composable BoxScope.() -> Unit)? = null,
) {
    // This is the same badge wrapping as in TabIcon. TabImpl passes a null badge here whenever an
    // icon exists.
    BadgedBox(
        badge = { badge?.invoke(this) }
    ) {
        Text(
            text = text,
            modifier = modifier,
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}
