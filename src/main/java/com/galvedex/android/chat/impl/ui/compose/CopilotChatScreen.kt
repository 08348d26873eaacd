/*
 * Builds a chat screen from a Material 3 scaffold with a top bar, a styled snackbar host and a
 * body column. When the view state is a messages-list state, the message content and the
 * common-questions sheet are drawn by the injected providers. Feedback flags from the rich-object
 * state drive a snackbar launcher that shows a message and then reports back. Every user action,
 * including back, flows out through the single onUiEvent callback.
 */
package com.galvedex.android.chat.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.galvedex.android.chat.impl.ui.SnackbarVisualsImpl
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.copilot.chat.impl.R
import com.galvedex.android.copilot.chatclient.ui.compose.ChatScreenContentProvider
import com.galvedex.android.copilot.chatclient.ui.compose.CommonQuestionsSheetProvider
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotMessagesListViewState
import com.galvedex.android.copilot.chatclient.ui.event.CopilotRichObjectsState
import com.galvedex.android.copilot.chatclient.ui.event.CopilotViewState

@Composable
fun CopilotChatScreen(
    commonQuestionsSheetProvider: CommonQuestionsSheetProvider,
    chatScreenContentProvider: ChatScreenContentProvider,
    viewState: CopilotViewState,
    richObjectState: CopilotRichObjectsState,
    onUiEvent: (ChatScreenUiEvent) -> Unit
) {
    ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
        // Remembered so one host survives recomposition; the same instance is read by the
        // scaffold's SnackbarHost and written by ShowSnackbarLauncher, which is how launched
        // snackbars appear on screen.
        val snackbarHostState = remember { SnackbarHostState() }
        // The snackbar slot casts each snackbar's visuals to SnackbarVisualsImpl to get its type,
        // so anything shown on this host must use that visuals class or the cast throws. The body
        // column also pads for the IME inset so content stays above the keyboard.
        Scaffold(
            topBar = { CopilotTopAppBar(onBackClick = { onUiEvent(ChatScreenUiEvent.OnBackClicked) }) },
            snackbarHost = {
                SnackbarHost(
                    snackbarHostState,
                    modifier = Modifier.padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.tighter
                    ),
                    snackbar = { snackbarData ->
                        StyledSnackbar(
                            snackbarType = (snackbarData.visuals as SnackbarVisualsImpl).type,
                            message = snackbarData.visuals.message,
                            onAction = snackbarData::dismiss
                        )
                    }
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .windowInsetsPadding(WindowInsets.ime),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only CopilotMessagesListViewState has a branch; any other view state leaves the
                // column empty.
                when (viewState) {
                    is CopilotMessagesListViewState -> {
                        // The disclaimer is hidden while more history remains, for example
                        // hasMoreHistory true gives hideDisclaimer true. The list state is
                        // remembered inside this branch, so scroll position is kept only while
                        // this branch stays composed.
                        chatScreenContentProvider.ChatScreenContent(
                            voiceControlViewState = viewState.voiceControlViewState,
                            messageListState = viewState.messages,
                            errorState = viewState.errorState,
                            hideDisclaimer = viewState.hasMoreHistory,
                            onUiEvent = onUiEvent,
                            lazyListState = rememberLazyListState(),
                            modifier = Modifier
                        )
                        commonQuestionsSheetProvider.CommonQuestionsSheet(viewState.commonQuestionsViewState, onUiEvent)
                    }
                }
            }
            ShowSnackbarLauncher(
                feedbackUpdated = richObjectState.feedbackUpdated,
                feedbackUpdateFailed = richObjectState.feedbackUpdateFailed,
                snackbarHostState = snackbarHostState,
                onUiEvent = onUiEvent
            )
        }
    }
}

/**
 * Turns the two feedback flags into one snackbar and then notifies the caller that it was shown.
 */
@Composable
fun ShowSnackbarLauncher(
    feedbackUpdated: Boolean,
    feedbackUpdateFailed: Boolean,
    snackbarHostState: SnackbarHostState,
    onUiEvent: (ChatScreenUiEvent) -> Unit
) {
    // Saveable, so the resolved text survives configuration changes. It starts empty and keeps its
    // last value while both flags are false.
    var snackbarMessage by rememberSaveable { mutableStateOf("") }
    // stringResource is composable and cannot run inside LaunchedEffect, so the text is resolved
    // here first. A success takes precedence when both flags are true.
    if (feedbackUpdated) {
        snackbarMessage = stringResource(id = R.string.thanks_for_feedback)
    } else if (feedbackUpdateFailed) {
        snackbarMessage = stringResource(id = R.string.feedback_failed)
    }
    // Keyed on both flags, so any change to either cancels a running effect and starts a new one.
    // If that happens mid-snackbar, showSnackbar is cancelled and the event below is not sent.
    LaunchedEffect(feedbackUpdated, feedbackUpdateFailed) {
        // Example: feedbackUpdated false and feedbackUpdateFailed true give WARNING with the
        // failure text. With both true, the type is INFO.
        val snackbarType = if (feedbackUpdated) SnackbarType.INFO else SnackbarType.WARNING
        if (feedbackUpdated || feedbackUpdateFailed) {
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    type = snackbarType,
                    duration = SnackbarDuration.Short,
                    message = snackbarMessage
                )
            )
            // Runs only after showSnackbar returns, once the snackbar is dismissed or times out.
            // It passes true for success and false for failure.
            onUiEvent(ChatScreenUiEvent.OnFeedbackToastTriggered(feedbackUpdated))
        }
    }
}

/**
 * The default no-op back handler lets the bar be used without navigation wiring.
 */
@Composable
private fun CopilotTopAppBar(onBackClick: () -> Unit = {}) {
    // The shadow gives the bar a small elevation above the scrolling content.
    StyledTopAppBar(
        title = stringResource(id = R.string.copilot_chat_title),
        navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_filled,
        navigationIconDescription = stringResource(id = R.string.copilot_chat_back_button),
        onNavigationClick = onBackClick,
        modifier = Modifier.shadow(Constellation.size.elevation.sm)
    )
}
