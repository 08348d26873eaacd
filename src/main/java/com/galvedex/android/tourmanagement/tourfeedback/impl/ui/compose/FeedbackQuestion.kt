/*
 * Lays out a single feedback question as a full-size column. The question's modules are drawn on
 * top by TourFeedbackModules, and the answer picker sits below them. Actions raised by the modules
 * go out through onAction. Answer toggles go back into the QuestionState, which holds both the
 * question's content and its current selections.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.QuestionState

@Composable
fun FeedbackQuestion(
    modifier: Modifier = Modifier,
    state: QuestionState,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    iconState: IconState? = null,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // Padding and child spacing use the same tight token, so the gap at the edges matches the gap
    // between the modules and the answers.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Constellation.size.spacing.layout.tight),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tight),
        horizontalAlignment = Alignment.Start,
    ) {
        TourFeedbackModules(
            modules = state.questionData.modules,
            state = iconState,
            impressionState = impressionState,
            onAction = onAction,
        )
        // The test tag lets UI tests find the answer picker. Each toggled answer is passed to
        // state.onToggleAnswer, which updates selectedAnswers for the next recomposition.
        AnswersComponent(
            modifier = Modifier.testTag("tour_feedback_answer_component"),
            answers = state.selectedAnswers,
            onToggle = { state.onToggleAnswer(it) },
        )
    }
}
