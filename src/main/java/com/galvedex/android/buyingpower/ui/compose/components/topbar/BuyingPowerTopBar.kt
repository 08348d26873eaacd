package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Material 3 top bar: backAction (or navigationIcon) fills the navigation slot, and each actions
 * entry is drawn in list order. An empty list leaves the action row blank.
 */
@Composable
fun BuyingPowerTopBar(
    modifier: Modifier = Modifier,
    isDark: Boolean = false,
    title: @Composable () -> Unit,
    actions: List<@Composable () -> Unit> = emptyList(),
    backAction: @Composable () -> Unit = {},
    containerColor: Color = if (isDark) {
        Constellation.color.bg.neutral
    } else {
        Constellation.color.bg.neutral
    },
    isConstellation: Boolean = false,
    centerTitle: Boolean = isConstellation,
    navigationIcon: @Composable () -> Unit = backAction,
) {
    // The Constellation bar, or one asked for a centered title, centers its title.
    if (centerTitle) {
        CenterAlignedTopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = {
                actions.forEach { it() }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = containerColor,
            ),
        )
    } else {
        TopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = {
                actions.forEach { it() }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = containerColor,
            ),
        )
    }
}
