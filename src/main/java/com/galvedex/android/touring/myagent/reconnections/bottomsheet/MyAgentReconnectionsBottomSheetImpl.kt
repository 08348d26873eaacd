/*
 * Shows a full-height modal sheet about reconnecting with an agent, driven by a visibility flag
 * the caller owns. The outer composable hides the sheet when the flag turns false and keeps it
 * composed until the hide animation ends. The inner composable renders the sheet, and both of its
 * dismiss paths animate the sheet closed before telling the caller.
 */
package com.galvedex.android.touring.myagent.reconnections.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.agentcard.MyAgentCardUi
import com.galvedex.android.touring.myagent.reconnections.MyAgentReconnectionsContentImpl
import com.galvedex.android.touring.myagent.reconnections.impl.R
import kotlinx.coroutines.launch

@Composable
fun MyAgentReconnectionsBottomSheetView(
    agentCardUi: MyAgentCardUi,
    tourCfrd: TourContactFormRenderData,
    onDismissReconnectionBottomSheet: () -> Unit,
    onContinueClick: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
    showAgentPhoto: Boolean = false,
    showAgentReviews: Boolean = false,
    showContinueButton: Boolean = false,
    isReconnectionBottomSheetVisible: Boolean = false
) {
    // skipPartiallyExpanded opens the sheet straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // React to external visibility changes
    LaunchedEffect(isReconnectionBottomSheetVisible) {
        // Only hiding is handled here, because showing happens when the sheet is composed below
        // while the flag is true.
        if (!isReconnectionBottomSheetVisible) {
            sheetState.hide()
        }
    }

    // The extra sheetState.isVisible check keeps the sheet composed while its hide animation runs
    // after the flag turns false; without it the sheet would vanish mid-animation.
    if (isReconnectionBottomSheetVisible || sheetState.isVisible) {
        MyAgentReconnectionsBottomSheetViewImpl(
            sheetState,
            agentCardUi,
            tourCfrd,
            onDismissReconnectionBottomSheet,
            onRequestNewAgentClick,
            onContinueClick,
            showAgentPhoto,
            showAgentReviews,
            showContinueButton
        )
    }
}

@Composable
fun MyAgentReconnectionsBottomSheetViewImpl(
    sheetState: SheetState,
    cardUi: MyAgentCardUi,
    tourCfrd: TourContactFormRenderData,
    onDismissRequest: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
    onContinueClick: () -> Unit,
    showAgentPhoto: Boolean,
    showAgentReviews: Boolean,
    showContinueButton: Boolean = false,
) {
    // This scope is tied to the composition, so the suspending hide() can run from the plain
    // dismiss callbacks.
    val scope = rememberCoroutineScope()

    // invokeOnCompletion fires after the hide coroutine ends, even if it is cancelled, so
    // onDismissRequest still runs when the animation is interrupted.
    StyledModalBottomSheet(
        onDismissRequest = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                onDismissRequest()
            }
        },
        sheetState = sheetState
    ) {
        ModalBottomSheetContent(
            title = stringResource(R.string.my_agent_reconnections_heading),
            removeHeaderTopPadding = false,
            modifier = Modifier
                .navigationBarsPadding()
                .testTag("TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET"),
            onDismiss = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismissRequest()
                }
            },
            contentPadding = PaddingValues(),
        ) {
            // Continue and new-agent clicks go straight to the caller, without hiding the sheet
            // first.
            MyAgentReconnectionsContentImpl(
                cardUi = cardUi,
                tourCfrd = tourCfrd,
                onContinueClicked = onContinueClick,
                onRequestNewAgentClicked = onRequestNewAgentClick,
            )
        }
    }
}
