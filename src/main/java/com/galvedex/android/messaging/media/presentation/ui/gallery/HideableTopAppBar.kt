/*
 * Shows a styled top app bar with a fixed close navigation icon that fades in and out as `visible`
 * changes. The title, click handler and action items pass through unchanged.
 */
package com.galvedex.android.messaging.media.presentation.ui.gallery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem

/**
 * Once the fade-out ends, the bar leaves composition and takes no layout space.
 */
@Composable
fun HideableTopAppBar(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String,
    onNavIconClick: () -> Unit,
    actionItems: List<TopAppBarActionItem>,
) = AnimatedVisibility(
    visible = visible,
    enter = fadeIn(),
    exit = fadeOut(),
) {
    // The caller's modifier is applied to the bar, not to the animated container around it.
    StyledTopAppBar(
        title = title,
        modifier = modifier,
        navigationIconRes = R.drawable.ic_cn_close_native_outline,
        onNavigationClick = onNavIconClick,
        actionItems = actionItems,
    )
}
