/*
 * Shows the agent's profile avatar and a modal profile bottom sheet whose visibility comes only
 * from state. The sheet is open only while launchType is an InformationSheet whose show flag is
 * true. Clicking the avatar sends OnAvatarClicked with the current launch type. Dismissing the
 * sheet hides it and sends OnProfileBottomSheetDismissed. Opening or closing the sheet therefore
 * takes a new state from whoever handles these events.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.PeopleProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AvatarIconWithBottomSheet(
    modifier: Modifier,
    state: PeopleProfileState?,
    topPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // A null state renders nothing, neither the avatar nor the sheet.
    state ?: return

    val coroutineScope = rememberCoroutineScope()
    // Any other launch type counts as hidden.
    val showSheet = (state.launchType as? PeopleProfileState.LaunchType.InformationSheet)?.show
        ?: false

    TabLayoutBottomSheet(
        showSheet,
        state,
        coroutineScope,
        onInternalImxEvent
    ) {
        onInternalImxEvent(InternalImxEvent.OnProfileBottomSheetDismissed)
    }

    ImxProfileAvatar(
        type = ProfileType.AGENT,
        name = state.agentProfileState.name,
        avatarUrl = state.agentProfileState.avatarUrl,
        modifier = modifier.padding(
            start = Constellation.size.spacing.tighter,
            top = topPadding
        ),
        size = AvatarSize.M,
        onClick = remember(state, onInternalImxEvent) {
            {
                // The lambda is remembered per state and handler, so the avatar keeps a stable
                // click callback across recompositions.
                onInternalImxEvent(InternalImxEvent.OnAvatarClicked(state.launchType))
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TabLayoutBottomSheet(
    show: Boolean,
    state: PeopleProfileState,
    coroutineScope: CoroutineScope,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onDismiss: () -> Unit
) {
    // This is created before the show check, so the same sheet state survives while the sheet is
    // hidden. skipPartiallyExpanded makes the sheet open fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // When show becomes false, the sheet leaves composition.
    if (show) {
        val onDismissSheet = remember(coroutineScope, sheetState, onDismiss) {
            {
                // The hide animation runs in the caller's scope. onDismiss is called at once and
                // does not wait for it to finish.
                coroutineScope.launch {
                    sheetState.hide()
                }
                onDismiss()
            }
        }

        ImxProfileBottomSheet(
            sheetState = sheetState,
            peopleProfileState = state,
            onDismissRequest = onDismissSheet,
            onInternalImxEvent = onInternalImxEvent
        )
    }
}
