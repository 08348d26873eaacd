/*
 * Adapts the styled center-aligned top app bar to a single end action. The icon resource and its
 * click handler become the one entry of the action list, and title and modifier pass straight
 * through.
 */
package com.galvedex.android.ui.topbar

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledCenterAlignedTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem

/**
 * A top bar with its title centered and one icon button at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZhlCenterActionBar(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes iconEnd: Int,
    iconEndClick: () -> Unit,
) {
    StyledCenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        actionItems = listOf(TopAppBarActionItem(text = "", iconResId = iconEnd, onClick = iconEndClick)),
    )
}
