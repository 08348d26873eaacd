package com.galvedex.android.illuminate.common.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BottomSheetExpansionBar(
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source survives recomposition. A null indication means the tap shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    BottomSheetDragHandle(
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
            ) {
                // Callers here always pass isExpanded = true, so a tap always calls onCollapse.
                if (isExpanded) onCollapse() else onExpand()
            },
    )
}

/**
 * Standalone bottom sheet component.
 * Uses the provided data to determine the bottom sheet content and navigation actions.
 *
 * @param data The static data containing content and navigation actions
 * @param scope Coroutine scope for sheet animations
 * @param state SheetState for controlling sheet visibility, defaults to a remembered modal bottom sheet state
 * @param onAction Callback for navigation actions
 */
@Composable
fun ZgIlluminateStandaloneBottomSheet(
    data: ZgIlluminateBottomSheetData,
    scope: CoroutineScope = rememberCoroutineScope(),
    state: SheetState = rememberModalBottomSheetState(),
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // Tracks if a navigation action is pending
    val navigationActionTriggered = remember { mutableStateOf(false) }
    // Tracks the last bottom sheet closing source nav action
    val bottomSheetClosingSource = remember { mutableStateOf(BottomSheetClosingSource.UNKNOWN) }

    // Display the modal bottom sheet if it is visible
    if (state.isVisible) {
        StyledModalBottomSheet(
            onDismissRequest = {
                bottomSheetClosingSource.value = BottomSheetClosingSource.SWIPE_DOWN
                hideBottomSheet(scope, state)
            },
            sheetState = state,
        dragHandle = {
        // Custom expansion bar rendered in the drag handle slot
        BottomSheetExpansionBar(
            isExpanded = true, // always expanded
            onExpand = {},
            onCollapse = {
                bottomSheetClosingSource.value = BottomSheetClosingSource.SWIPE_DOWN
                hideBottomSheet(scope, state)
            },
            modifier =
                Modifier
                    .testTag("bottom_sheet_expansion_bar")
        )
    },
        ) {
            ModalBottomSheetContent(
            title = data.title,
            removeHeaderTopPadding = false,
            onDismiss = {
                bottomSheetClosingSource.value = BottomSheetClosingSource.CLOSE_BUTTON
                hideBottomSheet(scope, state)
            },
            iconRes = data.headerDrawableResId,
        ) {
            data.bodyContent()
            }
        }
    }

    // Handle back press while the bottom sheet is visible
    if (state.isVisible) {
        // Registered only while visible, so back presses pass through once the sheet is hidden.
        BackHandler {
            bottomSheetClosingSource.value = BottomSheetClosingSource.BACK_PRESS
            hideBottomSheet(scope, state)
        }
    }

    // Single SideEffect that triggers the navigation action when state becomes Hidden
    SideEffect {
        // Runs after every successful recomposition. The flag tells the initial Hidden state,
        // which has not been shown yet, apart from Hidden after a close, so onAction fires once
        // per close rather than on first composition.
        when (state.currentValue) {
            SheetValue.Hidden -> {
                if (navigationActionTriggered.value) {
                    navigationActionTriggered.value = false
                    // Reset before calling onAction, so a later recomposition while still Hidden
                    // re-shows the sheet instead of repeating the action.
                    onAction(selectNavAction(data, bottomSheetClosingSource.value))
                } else {
                    // Show the bottom sheet and mark the pending navigation action
                    navigationActionTriggered.value = true
                    scope.launch {
                        state.show()
                    }
                }
            }
            else -> {
                // Mark the navigation action as pending for non-hidden states
                if (!navigationActionTriggered.value) {
                    // Any non-hidden state counts as shown, so the next Hidden value triggers the
                    // action.
                    navigationActionTriggered.value = true
                }
            }
        }
    }
}

private fun selectNavAction(
    data: ZgIlluminateBottomSheetData,
    closingSource: BottomSheetClosingSource
): ZgIlluminateHubNavAction =
    when (closingSource) {
        // Only CLOSE_BUTTON maps here. onDismissRequest records SWIPE_DOWN, so dismissals
        // reported through it do not take this branch. SWIPE_DOWN, BACK_PRESS and UNKNOWN fall to the
        // dismiss action.
        BottomSheetClosingSource.CLOSE_BUTTON -> data.closeBottomSheetNavAction
        else -> data.dismissBottomSheetNavAction
    }

private fun hideBottomSheet(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: SheetState
) {
    // hide() suspends until the animation ends, so it runs in a launched coroutine and this call
    // returns at once.
    coroutineScope.launch {
        modalBottomSheetState.hide()
    }
}
