/*
 * Wraps a Material 3 Scaffold in a top bar with a back chevron, built from the given title and
 * click handler. The bottom bar and the content are passed straight through. The content receives
 * the Scaffold's inner padding and has to apply it to stay clear of the bars.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.TouringTopBarState

@Composable
internal fun ManageTourListScaffold(
    modifier: Modifier = Modifier,
    title: String,
    onNavIconClick: () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The state is rebuilt on each recomposition from the current title and callback, so the bar
    // shows the latest values. The icon is always the left chevron.
    val topBarState = TouringTopBarState(
        title = title,
        icon = ZgIlluminateHubIconType.CHEVRON_LEFT_OUTLINE,
        onNavIconClick = onNavIconClick
    )
    Scaffold(
        modifier = modifier.testTag("ManageTourListScaffold.TAG"),
        topBar = {
            TouringTopBar(
                modifier = Modifier.testTag(
                    "ManageTourListScaffold.TOP_BAR_TAG"
                ), state = topBarState
            )
        }, bottomBar = bottomBar, content = content
    )
}
