package com.galvedex.android.inbox.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.inbox.impl.R

/**
 * Keeps each composable lambda as a property, so it is built once and reused. The back click is a
 * remembered no-op, so it stays the same object across recompositions.
 */
internal object ComposableSingletonsInboxScreenTopAppBar {

    /**
     * The inbox top app bar with a no-op click handler
     */
    val topAppBarLambda: @Composable () -> Unit = {
        InboxTabTopAppBar(
            onAvatarClick = remember {
                { }
            }
        )
    }

    /**
     * The top app bar title to show on the inbox screen
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.inbox_tab_top_app_bar_title),
            style = Constellation.textStyle.headingXS
        )
    }
}
