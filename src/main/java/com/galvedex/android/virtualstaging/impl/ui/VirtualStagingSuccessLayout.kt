/*
 * Shows the success screen for a VirtualStagingViewState.Success in one of two layouts. Both
 * layouts get the same state and event callback. Each gets a different test tag so tests can tell
 * which one was picked.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import com.galvedex.android.virtualstaging.impl.ui.success.VirtualStagingSuccessSingleColumnLayout
import com.galvedex.android.virtualstaging.impl.ui.success.VirtualStagingSuccessSplitScreenLayout
import com.galvedex.android.virtualstaging.impl.ui.util.shouldUseSplitScreenLayout

@Composable
fun VirtualStagingSuccessLayout(
    state: VirtualStagingViewState.Success,
    modifier: Modifier = Modifier,
    onEvent: (VirtualStagingEvent) -> Unit = {},
) {
    // The choice is made during composition, so the layout follows whatever this call returns on
    // each recomposition.
    if (shouldUseSplitScreenLayout()) {
        // The tag is chained onto the caller's modifier, so any modifiers already passed in are
        // kept.
        VirtualStagingSuccessSplitScreenLayout(state, modifier.testTag("SPLIT_SCREEN_LAYOUT_TEST_TAG"), onEvent)
    } else {
        VirtualStagingSuccessSingleColumnLayout(state, modifier.testTag("SINGLE_COLUMN_LAYOUT_TEST_TAG"), onEvent)
    }
}
