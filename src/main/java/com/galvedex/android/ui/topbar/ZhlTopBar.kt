package com.galvedex.android.ui.topbar

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem

/**
 * The home-loans screens' top bar: a title, an optional navigation icon and the action items of a
 * [ZhlTopAppBarState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZhlTopBar(
    modifier: Modifier = Modifier,
    title: String,
    actionItems: List<TopAppBarActionItem> = emptyList(),
    @DrawableRes navigationIcon: Int? = null,
    onNavigationClick: () -> Unit = {},
) {
    StyledTopAppBar(
        title = title,
        modifier = modifier,
        actionItems = actionItems,
        navigationIconRes = navigationIcon,
        onNavigationClick = onNavigationClick,
    )
}
