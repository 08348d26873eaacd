/*
 * Shows the success state of virtual staging in one column, with a photo pager above the staging
 * options. The selected pager index is kept in saveable local state, and the photo state at that
 * index is passed to the options. When the pager reports a different index, the layout sends an
 * OnSelectedPhotoChanged event with that photo's id, then stores the new index.
 */
package com.galvedex.android.virtualstaging.impl.ui.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import com.galvedex.android.virtualstaging.impl.ui.PhotoPager
import com.galvedex.android.virtualstaging.impl.ui.StagingOptions
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWidthCompact

@Composable
internal fun VirtualStagingSuccessSingleColumnLayout(
    state: VirtualStagingViewState.Success,
    modifier: Modifier = Modifier,
    eventHandler: (event: VirtualStagingEvent) -> Unit,
) {
    // Seeded from the state's selected index only the first time; rememberSaveable then keeps the
    // local value across recomposition and configuration changes, so later changes to
    // state.pagerState.selectedIndex are not picked up.
    val selectedIndex = rememberSaveable {
        mutableIntStateOf(state.pagerState.selectedIndex)
    }
    // getOrNull gives null for an out-of-range index, e.g. index 3 with three photos, so the
    // options may receive no photo.
    val selectedPhotoState = state.pagerState.virtualStagingPhotoStates.getOrNull(selectedIndex.intValue)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        PhotoPager(
            vsPagerState = state.pagerState,
            selectedPhotoState = state.selectedPhotoState,
            eventHandler = eventHandler,
            modifier = if (isScreenWidthCompact()) {
                Modifier
            } else {
                Modifier.padding(horizontal = Constellation.size.spacing.default)
            },
            onPhotoIndexChanged = {
                // Only notify about a changed photo when the index differs from the one currently shown
                if (selectedIndex.intValue != it) {
                    // No event is sent when the index has no photo or the photo's id is null, but
                    // the index below is still stored.
                    state.pagerState.virtualStagingPhotoStates.getOrNull(it)?.id?.let { id ->
                        eventHandler(PhotoStateEvent.OnSelectedPhotoChanged(id))
                    }
                }
                selectedIndex.intValue = it
            },
        )
        // The options follow the photo resolved from the locally tracked index above.
        StagingOptions(
            state,
            selectedPhotoState,
            modifier = Modifier,
            eventHandler,
        )
    }
}
