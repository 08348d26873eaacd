package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Material 3 top bar: backAction fills the navigation slot, and each actions entry is drawn in
 * list order. An empty list leaves the action row blank.
 */
@Composable
fun BuyingPowerTopBar(
    modifier: Modifier = Modifier,
    isDark: Boolean = false,
    title: @Composable () -> Unit,
    actions: List<@Composable () -> Unit> = emptyList(),
    backAction: @Composable () -> Unit,
    containerColor: Color = if (isDark) {
        Constellation.color.bg.neutral
    } else {
        Constellation.color.bg.neutral
    },
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = backAction,
        actions = {
            actions.forEach { it() }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor,
        ),
    )
}
