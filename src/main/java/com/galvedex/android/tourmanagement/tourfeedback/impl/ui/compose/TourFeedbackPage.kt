/*
 * Builds one page of the tour feedback form, drawing a question composable for each question on
 * the current page in order. Selected answers for each question come from the per-page answer map
 * in the form state. Toggles are reported upward as question and answer pairs through
 * onToggleAnswer, and this composable keeps no state of its own. When a dialog-type flow is
 * supplied, a dialog handler is composed after the column and shows an exit confirmation for
 * dismiss dialog types.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateDialogHandler
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateMessageDialog
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.R
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.dialog.TourFeedbackDialogType
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackFormPageState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.QuestionState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackConfirmation

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun TourFeedbackPage(
    modifier: Modifier = Modifier,
    data: FeedbackFormPageState,
    flow: StateFlow<TourFeedbackDialogType<*>?>? = null,
    confirmation: TourFeedbackConfirmation? = null,
    state: IconState? = null,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onToggleAnswer: (question: FeedbackQuestion, answer: FeedbackAnswer) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Answers are looked up in two steps, first by the current page in allPages and then by
        // the question. If either lookup is missing, a fresh FeedbackAnswersState built from the
        // question alone is used. For example, a page with no answers recorded yet still renders
        // every question, with an empty selection.
        data.currentFormPage.page.questions.forEach { question ->
            val answers = data.allPages[data.currentFormPage.page]?.get(question) ?: FeedbackAnswersState(question = question)
            // The closure captures the current question, so the question view reports only the
            // tapped answer and the page adds which question it belongs to.
            val onAnswerToggled: (answer: FeedbackAnswer) -> Unit = { answer ->
                onToggleAnswer(question, answer)
            }
            FeedbackQuestion(
                state = QuestionState(
                    questionData = question,
                    selectedAnswers = answers,
                    onToggleAnswer = onAnswerToggled,
                ),
                impressionState = impressionState,
                iconState = state,
                onAction = onAction,
            )
        }
    }

    // Without a flow, no dialog handler is composed and this page shows no dialogs.
    if (flow != null) {
        ZgIlluminateDialogHandler(dialogTypeFlow = flow) { dialogType ->
            when (dialogType) {
                is TourFeedbackDialogType.DismissFeedback -> confirmation?.let {
                    // The exit dialog is drawn only when a confirmation is supplied; otherwise a
                    // dismiss dialog type renders nothing. Its heading and subheading texts may be
                    // null, while the button labels always come from string resources. The button
                    // actions come from the emitted dialog type rather than from this page's
                    // onAction.
                    ZgIlluminateMessageDialog(
                        data = ZgIlluminateMessageDialogData(
                            it.heading?.text,
                            it.subheading?.text,
                            confirmButtonText = stringResource(R.string.feedback_exit_dialog_confirm),
                            dismissButtonText = stringResource(R.string.feedback_exit_dialog_dismiss)),
                        actions = dialogType.actions,
                        confirmButtonStyle = ZgIlluminateButtonStyle.TEXT_ONLY,
                        dismissButtonStyle = ZgIlluminateButtonStyle.TEXT_ONLY,
                    )
                }
            }
        }
    }
}
