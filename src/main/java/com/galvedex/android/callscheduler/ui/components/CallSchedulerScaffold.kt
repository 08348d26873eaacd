package com.galvedex.android.callscheduler.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HeroHorizontalLineDivider
import com.galvedex.android.ui.topbar.ZhlTopAppBarState
import com.galvedex.android.ui.topbar.ZhlTopBar

/**
 * Composable scaffold for Call Scheduler screens.
 *
 * @param modifier Modifier for the composable
 * @param state State of the Top App Bar
 * @param snackbarHost Snackbar host composable
 * @param containerColor Container color
 * @param contentColor Content color
 * @param onNavigationClick Click listener for navigation
 * @param content Content composable
 */
@Composable
fun CallSchedulerScaffold(
    modifier: Modifier = Modifier,
    state: ZhlTopAppBarState?,
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = Constellation.color.bg.neutral,
    contentColor: Color = contentColorFor(containerColor),
    onNavigationClick: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // modifier is passed positionally as Scaffold's first parameter.
    Scaffold(
        modifier,
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null state still draws the bar and divider, with an empty title, no actions
                // and no navigation icon.
                ZhlTopBar(
                    Modifier.fillMaxWidth(),
                    title = state?.title ?: "",
                    actionItems = state?.actionItems ?: listOf(),
                    navigationIcon = state?.navigationIcon,
                    onNavigationClick = onNavigationClick,
                )
                // The divider sits inside the topBar slot, so the padding passed to content also
                // clears it.
                HeroHorizontalLineDivider()
            }
        },
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentColor = contentColor,
        content = content
    )
}
