/*
 * Maps a bottom sheet state to fallback content: Loading shows a spinner with a message, Error
 * shows a default title and message, and every other state draws nothing inside the padded,
 * centered box. Actions from the error view return to the caller as events through onEvent, whose
 * default ignores them.
 */
package com.galvedex.android.bottomsheet.handler

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.bottomsheet.R
import com.galvedex.android.bottomsheet.components.BottomSheetError
import com.galvedex.android.bottomsheet.components.BottomSheetErrorState
import com.galvedex.android.bottomsheet.components.BottomSheetLoading
import com.galvedex.android.bottomsheet.components.BottomSheetLoadingState
import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.UiText

/**
 * Default content composable for bottom sheet fallback states.
 * 
 * Renders the default loading or error content for the given state.
 */
@Composable
fun BottomSheetFallbackStateContent(
    state: BottomSheetState,
    onEvent: (BottomSheetEvent) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.layout.tight),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is BottomSheetState.Loading -> {
                // The state's own message is shown as plain text when present; if it is null, the
                // default loading string resource is used instead. The spinner is always shown.
                BottomSheetLoading(
                    state = BottomSheetLoadingState(
                        message = state.message?.let { UiText.Plain(it) } 
                            ?: UiText.Resource(R.string.bottomsheet_loading_message_default),
                        showProgressIndicator = true
                    )
                )
            }
            is BottomSheetState.Error -> {
                // No error details from the state are shown, only default strings. A retry action
                // is offered only when the error is recoverable, and both retry and dismiss send
                // Hide.
                BottomSheetError(
                    state = BottomSheetErrorState(
                        title = UiText.Resource(R.string.bottomsheet_error_title_default),
                        message = UiText.Resource(R.string.bottomsheet_error_message_default),
                        onRetry = if (state.recoverable) {
                            { onEvent(BottomSheetEvent.Hide) }
                        } else null,
                        onDismiss = { onEvent(BottomSheetEvent.Hide) }
                    )
                )
            }
            else -> {
                // Other states render no fallback content
            }
        }
    }
}
