package com.galvedex.android.zim.share.sheet.impl.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSState

/**
 * The Composable that envelopes the share sheet. This is responsible for either showing the loading
 * screen, or the loaded screen depending on its [ZSSState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZSSBottomSheetContainer(
    modalBottomSheetState: SheetState = rememberModalBottomSheetState(),
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    viewState: ZSSState,
    onEvent: (ZSSEvent) -> Unit = {},
    dismissSheet: (Boolean) -> Unit = {},
    onOptionClicked: (ZSSOptionType) -> Unit = {},
    displayError: suspend (String) -> Unit = {},
    onConfirmationMessageRequest: (String) -> Unit = {},
) {
    // Dispatches the pending side effect, then reports it as handled
    LaunchedEffect(viewState.sideEffect) {
        // Null means nothing is pending. The effect reruns whenever sideEffect changes, so
        // clearing it after handling starts a run that does nothing.
        viewState.sideEffect?.let {
            when (it) {
                is ZSSState.SideEffect.DismissSheet ->
                    dismissSheet(it.invalidState)
                is ZSSState.SideEffect.ProcessOption ->
                    onOptionClicked(it.optionType)
                is ZSSState.SideEffect.ShowError ->
                    displayError(it.message)
                is ZSSState.SideEffect.MessageSent ->
                    onConfirmationMessageRequest(it.conversationId)
            }
            // Sent only after the callback returns. displayError suspends, so this waits until it
            // finishes, and it is skipped if a new side effect cancels this run first.
            onEvent(ZSSEvent.OnSideEffectHandled)
        }
    }

    // Keyed on onEvent so the same lambda is kept across recompositions until onEvent changes.
    val onDismissRequest = remember(onEvent) {
        { onEvent(ZSSEvent.OnDismissRequested) }
    }

    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalBottomSheetState,
    ) {
        when (viewState) {
            is ZSSState.Loading -> ZSSLoadingScreen()
            is ZSSState.MainDisplayed -> ZSSMainScreen(viewState, onEvent, snackbarHostState)
        }
    }
}
