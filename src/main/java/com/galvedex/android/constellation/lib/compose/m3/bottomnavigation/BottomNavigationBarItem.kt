/*
 * Builds themed bottom navigation items on top of Material 3's NavigationBarItem. The item puts
 * its icon inside a BadgedBox, so optional gleam content appears as a badge on the icon. Its
 * default colors come from constellationBottomNavigationColors, which reads the Constellation
 * bottom-navigation color tokens and turns them into NavigationBarItemColors.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomnavigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Callable only inside a RowScope, such as a navigation bar's row. When no interactionSource is
 * passed, one is remembered at this call site, so it persists across recompositions. A null
 * gleamContent leaves the badge slot empty and shows only the icon.
 */
@Composable
public fun RowScope.BottomNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    gleamContent: (@Composable BoxScope.() -> Unit)? = null,
    colors: NavigationBarItemColors = constellationBottomNavigationColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // selected and onClick are passed by position, so they must stay the first two arguments.
    NavigationBarItem(
        selected,
        onClick,
        modifier = modifier,
        icon = {
            BadgedBox(
                badge = { gleamContent?.invoke(this) },
                content = { icon() },
            )
        },
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = colors,
        interactionSource = interactionSource,
    )
}

/**
 * Each default reads one token from Constellation.colorT3.bottomNavigation, so overriding one
 * color keeps the rest themed. The arguments are passed by position, so their order must match
 * NavigationBarItemDefaults.colors.
 */
@Composable
public fun constellationBottomNavigationColors(
    selectedIconColor: Color = Constellation.colorT3.bottomNavigation.selectedItemIcon,
    selectedLabelColor: Color = Constellation.colorT3.bottomNavigation.selectedItemLabel,
    selectedIndicatorColor: Color = Constellation.colorT3.bottomNavigation.selectedItemBg,
    unselectedIconColor: Color = Constellation.colorT3.bottomNavigation.unselectedItemIcon,
    unselectedLabelColor: Color = Constellation.colorT3.bottomNavigation.unselectedItemLabel,
    disabledIconColor: Color =
        Constellation.colorT3.bottomNavigation.disabledItemIcon,
    disabledLabelColor: Color =
        Constellation.colorT3.bottomNavigation.disabledItemLabel,
) = NavigationBarItemDefaults.colors(
    selectedIconColor,
    selectedLabelColor,
    selectedIndicatorColor,
    unselectedIconColor,
    unselectedLabelColor,
    disabledIconColor,
    disabledLabelColor,
)
