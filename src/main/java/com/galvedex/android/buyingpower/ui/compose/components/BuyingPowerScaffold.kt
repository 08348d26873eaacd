package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The frame of the buying power screens: the top bar, a divider under it when [showDivider], the
 * sticky header, the header content (hidden while [hidden]), the snackbar host and the screen
 * content, which receives the padding the bars take.
 */
@Composable
fun BuyingPowerScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    showDivider: Boolean = false,
    stickyHeader: @Composable () -> Unit = {},
    headerContent: @Composable () -> Unit = {},
    snackBarHost: @Composable () -> Unit = {},
    hidden: Boolean = false,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                topBar()
                if (showDivider) {
                    HorizontalDivider()
                }
                stickyHeader()
                AnimatedVisibility(visible = !hidden) {
                    headerContent()
                }
            }
        },
        snackbarHost = snackBarHost,
        content = content
    )
}
