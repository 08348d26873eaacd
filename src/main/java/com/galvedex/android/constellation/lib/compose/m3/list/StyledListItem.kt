package com.galvedex.android.constellation.lib.compose.m3.list

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * A UI template for a list item whose headline and overline are plain text.
 *
 * @param headlineText The headline for this list item.  This is the only required parameter.
 * @param modifier [Modifier] to apply to this layout node
 * @param overlineText Optional overline text to be displayed above headline text
 * @param supportingText Optional text to be displayed below headline text
 * @param leadingContent Optional leading icon or avatar to be displayed before headline text
 * @param trailingContent Optional trailing content to be displayed after headline text
 * @param headlineTextStyle Overrides the default style for headlineText only.  Note that any [Color]s in the style will be overridden by the set [colors].
 * @param overlineTextStyle Overrides the default style for overlineText only.  Note that any [Color]s in the style will be overridden by the set [colors].
 * @param colors [ListItemColors] that will be used to resolve the colors used for this list
 * item in different states. See [constellationListItemColors].
 * @param tonalElevation the tonal elevation of this list item
 * @param shadowElevation the shadow elevation of this list item
 *
 * @see [StyledListItem] for an overloaded function that allows passing in custom Composables for headline, overline, etc.
 * @see [ListItem]
 */
@Composable
fun StyledListItem(
    headlineText: String,
    modifier: Modifier = Modifier,
    overlineText: String? = null,
    supportingText: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    headlineTextStyle: TextStyle = Constellation.textStyle.body,
    overlineTextStyle: TextStyle = Constellation.textStyle.bodySmall,
    colors: ListItemColors = constellationListItemColors(),
    tonalElevation: Dp = Constellation.size.elevation.none,
    shadowElevation: Dp = Constellation.size.elevation.none,
) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationRippleConfiguration(
            Constellation.colorT3.listItem.headline
        )
    ) {
        // Text styles are stripped of color before use, so the headline and overline take their
        // color from the set colors through the content color that ListItem provides. A color in
        // headlineTextStyle or overlineTextStyle never shows. A null overlineText stays null
        // rather than becoming an empty Text, so ListItem leaves out the overline slot entirely.
        // Style fields other than color, such as size and weight, still apply.
        StyledListItem(
            headlineText = { Text(headlineText, style = headlineTextStyle.colorUnspecified()) },
            modifier = modifier,
            overlineText = overlineText?.let { { Text(overlineText, style = overlineTextStyle.colorUnspecified()) } },
            supportingText = supportingText,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            colors = colors,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation
        )
    }
}

/**
 * A UI template for a list item.
 *
 * @param headlineText The headline for this list item.  This is the only required parameter.
 * @param modifier [Modifier] to apply to this layout node
 * @param overlineText Optional overline text to be displayed above headline text
 * @param supportingText Optional text to be displayed below headline text
 * @param leadingContent Optional leading icon or avatar to be displayed before headline text
 * @param trailingContent Optional trailing content to be displayed after headline text
 * @param colors [ListItemColors] that will be used to resolve the colors used for this list
 * item in different states. See [constellationListItemColors].
 * @param tonalElevation the tonal elevation of this list item
 * @param shadowElevation the shadow elevation of this list item
 *
 * @see [StyledListItem] for an overloaded function that takes Strings instead of Composables, and automatically styles text according to the design system
 * @see [ListItem]
 */
@Composable
fun StyledListItem(
    headlineText: @Composable (() -> Unit),
    modifier: Modifier = Modifier,
    overlineText: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    colors: ListItemColors = constellationListItemColors(),
    tonalElevation: Dp = Constellation.size.elevation.none,
    shadowElevation: Dp = Constellation.size.elevation.none,
) {
    // Ripples drawn within this item are tinted with the design system's default headline color,
    // not the theme's ripple color. A custom headlineColor passed through colors does not change
    // this tint.
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationRippleConfiguration(
            Constellation.colorT3.listItem.headline
        )
    ) {
        // The debug highlighter is chained after the caller's modifier, so it applies inside
        // whatever padding, size or click handling the caller set. ListItem has no enabled
        // parameter, so the disabled colors from constellationListItemColors are not chosen by
        // anything in this call.
        ListItem(
            headlineContent = headlineText,
            modifier = modifier.debugHighlighter(),
            overlineContent = overlineText,
            supportingContent = supportingText,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            colors = colors,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation
        )
    }
}

/**
 * Constellation-styled [ListItemColors]. The enabled colors are customizable here; the disabled
 * colors always come from the design system.
 *
 * @param containerColor the background color of the list item
 * @param headlineColor the color for the headline text
 * @param leadingIconColor the color for the leading icon
 * @param overlineColor the color for the overline
 * @param supportingTextColor the color for the supporting text
 * @param trailingIconColor the color for the trailing icon
 *
 * @see [ListItem]
 * @see [ListItemDefaults]
 */
@Composable
fun constellationListItemColors(
    containerColor: Color = Constellation.colorT3.listItem.bg,
    headlineColor: Color = Constellation.colorT3.listItem.headline,
    leadingIconColor: Color = Constellation.colorT3.listItem.leadingIcon,
    overlineColor: Color = Constellation.colorT3.listItem.overline,
    supportingTextColor: Color = Constellation.colorT3.listItem.supporting,
    trailingIconColor: Color = Constellation.colorT3.listItem.trailingIcon,
): ListItemColors = ListItemDefaults.colors(
    containerColor = containerColor,
    headlineColor = headlineColor,
    leadingIconColor = leadingIconColor,
    overlineColor = overlineColor,
    supportingColor = supportingTextColor,
    trailingIconColor = trailingIconColor,
    disabledHeadlineColor = Constellation.colorT3.listItem.headlineDisabled,
    disabledLeadingIconColor = Constellation.colorT3.listItem.leadingIconDisabled,
    disabledTrailingIconColor = Constellation.colorT3.listItem.trailingIconDisabled,
)
