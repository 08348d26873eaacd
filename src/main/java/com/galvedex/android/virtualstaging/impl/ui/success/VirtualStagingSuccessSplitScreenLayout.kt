/*
 * Shows the successful virtual staging result as a split screen: a top divider, then a row with
 * the photo pager on the left and the staging options on the right, separated by a vertical
 * divider. The selected page index lives in saveable local state, seeded from the pager state.
 * When the pager reports a page, an OnSelectedPhotoChanged event goes out if the index differs and
 * that page has a photo id. The options panel then receives the photo state at the stored index.
 */
package com.galvedex.android.virtualstaging.impl.ui.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import com.galvedex.android.virtualstaging.impl.ui.PhotoPager
import com.galvedex.android.virtualstaging.impl.ui.StagingOptions

@Composable
internal fun VirtualStagingSuccessSplitScreenLayout(
    success: VirtualStagingViewState.Success,
    modifier: Modifier = Modifier,
    onEvent: (VirtualStagingEvent) -> Unit = {},
) {
    // rememberSaveable keeps the index across configuration changes and reads selectedIndex only
    // on first composition, so later changes to that value do not reset it.
    val state = rememberSaveable { mutableIntStateOf(success.pagerState.selectedIndex) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalLineDivider(
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.tighter,
                ),
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights share the width left after the vertical divider, so the pager gets about two
            // thirds and the options get the rest.
            Box(
                modifier = Modifier
                    .weight(0.66999996f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                PhotoPager(
                    success.pagerState,
                    success.selectedPhotoState,
                    onEvent,
                    modifier = Modifier.wrapContentHeight(),
                ) { newIndex ->
                    if (state.intValue != newIndex) {
                        // getOrNull returns null for an index past the list end, so no event is
                        // sent in that case or when the id is null.
                        val newPhotoState = success.pagerState.virtualStagingPhotoStates.getOrNull(newIndex)
                        newPhotoState?.id?.let {
                            onEvent(PhotoStateEvent.OnSelectedPhotoChanged(photoId = it))
                        }
                    }
                    // The index is stored even when no event fires, so the options panel follows
                    // the visible page.
                    state.intValue = newIndex
                }
            }
            VerticalLineDivider()
            // Gets null if the stored index is out of range.
            StagingOptions(
                success,
                success.pagerState.virtualStagingPhotoStates.getOrNull(state.intValue),
                Modifier.weight(0.33f),
                onEvent,
            )
        }
    }
}
