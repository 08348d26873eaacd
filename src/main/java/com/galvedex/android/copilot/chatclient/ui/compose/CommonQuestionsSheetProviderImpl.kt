/*
 * Renders a modal bottom sheet of suggested questions, grouped by category, but only while the
 * view state's showCommonQuestions flag is set. Data comes in only through the view state, and
 * user actions leave only through the single event callback, so the caller decides whether the
 * sheet is visible. Tapping a question sends it as a chat message and then reports the sheet
 * dismissed. Closing the sheet in any other way reports only the dismissal. The Anvil annotation
 * binds this implementation to the provider interface in the app scope.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CommonQuestionsViewState
import com.galvedex.android.copilot.chatclient.ui.impl.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CommonQuestionsSheetProviderImpl @Inject constructor() : CommonQuestionsSheetProvider {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun CommonQuestionsSheet(
        viewState: CommonQuestionsViewState,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    ) {
        // The state is remembered before the visibility check, so one state object persists across
        // recompositions whether the sheet is shown or hidden.
        val sheetState = rememberModalBottomSheetState()
        if (viewState.showCommonQuestions) {
            // Because the key is Unit, this effect runs once each time the sheet enters
            // composition, and it opens the sheet fully expanded.
            LaunchedEffect(Unit) { sheetState.expand() }
            // Dismissing the sheet only emits an event, so the sheet stays composed until the
            // caller clears showCommonQuestions. The status bar padding keeps the sheet below the
            // status bar, and the empty dragHandle lambda means no handle is drawn.
            StyledModalBottomSheet(
                onDismissRequest = { onUiEvent(ChatScreenUiEvent.OnCommonQuestionsDismissed) },
                modifier = Modifier.padding(WindowInsets.statusBars.asPaddingValues()),
                sheetState = sheetState,
                dragHandle = {},
            ) {
                // The header's close action emits the same dismissal event as the sheet's own
                // dismiss request, so the caller handles both in one place.
                ModalBottomSheetContent(
                    title = stringResource(id = R.string.common_questions_header),
                    removeHeaderTopPadding = false,
                    modifier = Modifier,
                    onDismiss = { onUiEvent(ChatScreenUiEvent.OnCommonQuestionsDismissed) },
                ) {
                    // Categories are separated by the default spacing, while items inside a
                    // category use the smaller tighter spacing.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        viewState.commonQuestionsCategories.forEach {
                            // A category with no questions is skipped, so no heading appears
                            // without buttons. If every category is empty, only the sheet title is
                            // shown.
                            if (it.questions.isNotEmpty()) {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // This bottom padding adds to the tighter arrangement gap, so
                                    // a heading sits farther from its first button than the
                                    // buttons sit from each other.
                                    Text(
                                        modifier =
                                            Modifier.padding(
                                                bottom = Constellation.size.spacing.tighter,
                                            ),
                                        text = it.title,
                                        style = Constellation.textStyle.headingXS,
                                    )
                                    // Each button sends its exact question text. The message event
                                    // is emitted before the dismissal event, so the caller
                                    // receives the question before the close request.
                                    it.questions.forEach { question ->
                                        ConfigurableOutlinedButton(
                                            state =
                                                ButtonState(
                                                    text = question,
                                                ),
                                            modifier = Modifier,
                                            borderColor = Constellation.color.border.neutral,
                                            contentColor = Constellation.color.text.link,
                                            onClick = {
                                                onUiEvent(
                                                    ChatScreenUiEvent.OnMessageSend(
                                                        question,
                                                    ),
                                                )
                                                onUiEvent(ChatScreenUiEvent.OnCommonQuestionsDismissed)
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
