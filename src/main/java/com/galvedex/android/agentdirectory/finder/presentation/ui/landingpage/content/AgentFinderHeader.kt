package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar

/**
 * The agent finder's top bar: a back button and the screen title.
 */
@Composable
fun AgentFinderScreenHeader(onBackClick: () -> Unit) {
    StyledTopAppBar(
        title = ComposableSingletonsAgentFinderHeader.titleLambda,
        navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
        onNavigationClick = onBackClick,
    )
}
