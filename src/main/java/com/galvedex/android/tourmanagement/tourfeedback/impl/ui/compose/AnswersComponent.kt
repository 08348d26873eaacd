/*
 * Renders a feedback question's answer options by picking the options composable that matches the
 * runtime type of the answers state. The chosen composable sits in a Column aligned top and start.
 * Every branch gets the same onToggle callback, so toggled answers are reported to the caller
 * rather than handled here.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.MultiSelectFeedbackAnswerState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.SingleSelectFeedbackAnswerState

/**
 * The modifier applies only to the outer Column and is not passed to the options composable inside
 * it.
 */
@Composable
internal fun AnswersComponent(
    modifier: Modifier = Modifier,
    answers: FeedbackAnswersState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This when is a statement that yields no value, so a state matching none of the three
        // branches leaves the Column empty.
        when (answers) {
            is MultiSelectFeedbackAnswerState ->
                MultiSelectOptionsComponent(
                    data = answers,
                    onToggle = onToggle,
                )

            is SingleSelectFeedbackAnswerState ->
                SingleSelectOptionsComponent(
                    data = answers,
                    onToggle = onToggle,
                )

            is RadioSelectWithFormFieldAnswerState ->
                RadioSelectFormFieldOptionsComponent(
                    data = answers,
                    onToggle = onToggle,
                )
        }
    }
}
