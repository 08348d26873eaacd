/*
 * Wraps a notification center screen in a full-size Material 3 Scaffold whose top bar shows the
 * given title and a left-arrow icon that calls onBackClick. A snackbar host is added only when a
 * SnackbarHostState is passed. The caller's content is placed in a box with a neutral background,
 * padded by the Scaffold's insets.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.notificationcenter.impl.R as NotificationCenterR
import com.galvedex.android.notificationcenter.impl.ui.compose.snackbar.NCSnackbarHost

@Composable
fun NCScaffold(
    title: String,
    onBackClick: () -> Unit = {},
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StyledTopAppBar(
                navigationIconDescription = stringResource(
                    id = NotificationCenterR.string.notification_center_home_screen_navigation_content_description
                ),
                title = {
                    Text(
                        text = title,
                        style = Constellation.textStyle.headingXS
                    )
                },
                onNavigationClick = onBackClick,
                navigationIconRes = R.drawable.ic_cn_arrow_left_filled
            )
        },
        snackbarHost = {
            if (snackbarHostState != null) {
                NCSnackbarHost(snackBarHostState = snackbarHostState)
            }
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Constellation.color.bg.neutral)
                    .padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // Background is applied before padding, so the neutral colour fills the whole area
                // while content starts inside the insets, aligned top-start.
                content()
            }
        }
    )
}
