/*
 * Draws one feedback question as a Column: each Header module becomes a padded TouringHeader, and
 * the answer block from TourCancelAnswers follows. Other module kinds draw nothing here. Answer
 * events are not handled in this file; they go straight up through onAnswerSelected.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.touring.compose.TouringHeader
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackModule
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion

@Composable
fun TourCancelQuestion(
    modifier: Modifier = Modifier,
    questionData: FeedbackQuestion,
    onAnswerSelected: (FeedbackAnswersState) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modules are walked in list order, so several Header modules give several headers, with
        // tight side padding and default top padding, while a question with no Header module shows
        // only its answers.
        questionData.modules.forEach { module ->
            when (module) {
                is FeedbackModule.Header -> TouringHeader(
                    modifier = Modifier.padding(
                        start = Constellation.size.spacing.layout.tight,
                        top = Constellation.size.spacing.layout.default,
                        end = Constellation.size.spacing.layout.tight
                    ),
                    header = module.heading,
                    headingStyle = Constellation.textStyle.headingXS,
                    impressionState = null
                ) {
                    // Navigation actions from the header are ignored here.
                }
                else -> Unit
            }
        }
        // Answers are drawn once, below every header, and receive both the whole question and its
        // type along with the shared callback.
        TourCancelAnswers(question = questionData, answerType = questionData.type, onAnswerSelected = onAnswerSelected)
    }
}
