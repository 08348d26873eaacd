/*
 * Wraps a questionnaire page in a Material 3 Scaffold with a header in the top bar and a bottom
 * bar shown only when the page allows it. The page content gets a padding modifier instead of raw
 * insets. Every header tap first sends a tracking event with the page type. Non-terminal pages
 * then open a locally held exit confirmation, while terminal pages call onBack directly.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

@Composable
internal fun QuestionnaireScaffold(
    viewState: QuestionnaireViewState,
    onBack: () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (Modifier) -> Unit = {},
    sendEvent: (QuestionnaireViewEvent) -> Unit,
) {
    // This uses remember rather than rememberSaveable, so an open confirmation does not survive
    // activity recreation.
    var showExitConfirmation by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            HeaderElement(
                viewState,
                onClick = {
                    sendEvent(QuestionnaireViewEvent.OnTrackExitButton(viewState.page.pageType))
                    if (!viewState.page.isTerminalPage) {
                        showExitConfirmation = true
                    } else {
                        onBack()
                    }
                }
            )
        },
        bottomBar = {
            if (viewState.page.displayBottomBar) {
                bottomBar()
            }
        },
        content = {
            val contentModifier = Modifier.padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding())
            content(contentModifier)
        }
    )

    if (showExitConfirmation) {
        // Dismissing only clears the flag, and confirming hands navigation to the caller through
        // onBack.
        ExitConfirmation(
            onDismiss = { showExitConfirmation = false },
            onConfirm = { onBack() }
        )
    }
}
