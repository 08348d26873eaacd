/*
 * Shows the answer controls for one cancellation question in a top-aligned column, but only when
 * the answer type is the radio-select-with-form-field kind; any other type leaves the column
 * empty. The chosen answer lives in local Compose state, seeded from the question and its options.
 * Each toggle from RadioSelectFormFieldOptionsComponent becomes a copy of that state with the new
 * selection, and the copy is reported upward through onAnswerSelected.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

@Composable
internal fun TourCancelAnswers(
    modifier: Modifier = Modifier,
    question: FeedbackQuestion,
    answerType: FeedbackAnswerType,
    onAnswerSelected: (FeedbackAnswersState) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The type check smart-casts answerType, which is what makes answerType.options readable
        // below.
        if (answerType is FeedbackAnswerType.RadioSelectFormFieldAnswers) {
            // remember has no keys, so the state survives recomposition but is not rebuilt if
            // question or the options change later; until the first toggle it carries whatever
            // selection the state class defaults to.
            var state by remember {
                mutableStateOf(
                    RadioSelectWithFormFieldAnswerState(
                        question = question,
                        options = answerType.options
                    )
                )
            }

            // The state is replaced before the callback, so onAnswerSelected receives the new
            // selection.
            RadioSelectFormFieldOptionsComponent(
                data = state,
                onToggle = {
                    state = state.copy(selection = it)
                    onAnswerSelected(state)
                }
            )
        }
    }
}
