/*
 * Renders one quantity question as a label, with optional secondary text, beside a counter, plus a
 * validation message when the view state lists the item as invalid. The counter value lives in
 * local remembered state, seeded from a stored SingleIntAnswer or from initialValue. Each
 * increment or decrement first updates that state and then sends an OnIntAnswer event with the new
 * value. The rendered height is reported to the caller in dp, and the two top-level helpers decide
 * which counter buttons are enabled.
 */
package com.galvedex.android.miso.questionnaire.view.impl.viewcomponents

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.counter.Counter
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer.SingleIntAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.ValidationErrorElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
internal fun QuantityElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.QuantityItem,
    questionId: String,
    name: String,
    initialValue: Int? = null,
    minimumValue: Int = 0,
    maximumValue: Int = 99,
    secondaryText: String = "",
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit
) {
    // A missing answer, or an answer of another type, becomes null here, so the counter falls back
    // to initialValue.
    val answer = viewState.answers[questionId] as? SingleIntAnswer
    // remember has no keys, so the value is seeded only on first composition, and later changes to
    // viewState.answers do not reset it.
    val answerState = remember { mutableStateOf(answer?.answer ?: initialValue) }
    val displayMetrics: DisplayMetrics = LocalContext.current.resources.displayMetrics

    Column(
        modifier = Modifier
            .onGloballyPositioned {
                // Converts pixels to dp by dividing by density and truncating; for example, 300 px
                // at density 2.0 gives 150.
                val viewHeight = Dp(it.size.height / displayMetrics.density).value.toInt()
                // onGloballyPositioned can fire on every layout pass, so the callback may receive
                // the same height repeatedly.
                onViewHeightDetermined(viewHeight)
            }
            .widthIn(
                max = dimensionResource(R.dimen.miso_address_content_max_width)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = dimensionResource(item.topPadding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column and the counter column both use weight 1f, so they split the row width
            // equally.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    style = Constellation.textStyle.body,
                )
                // isBlank also treats whitespace-only text as empty, so no secondary line is drawn
                // for it.
                if (!secondaryText.isBlank()) {
                    Text(
                        text = secondaryText,
                        style = Constellation.textStyle.bodySmall,
                        color = ConstellationTheme.colors.textSecondary
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // A null value is shown as "--", and a first increment turns it into 0.
                Counter(
                    value = answerState.value?.toString() ?: "--",
                    onDecrement = {
                        answerState.value?.let {
                            // A decrement never goes below minimumValue; at or below it the answer
                            // is cleared to null, so with minimum 0 a value of 1 becomes 0 and
                            // then becomes null.
                            answerState.value = if (it > minimumValue)
                                it - 1
                            else
                                null
                            // The event is sent only while a value existed, and because the state
                            // is updated first it carries the new value, which may be null.
                            sendEvent(
                                QuestionnaireViewEvent.OnIntAnswer(
                                    questionId = questionId,
                                    answer = answerState.value
                                )
                            )
                        }
                    },
                    onIncrement = {
                        // An unanswered counter starts at zero on its first increment
                        val newValue = answerState.value?.let { it + 1 } ?: 0
                        answerState.value = newValue
                        sendEvent(
                            QuestionnaireViewEvent.OnIntAnswer(
                                questionId = questionId,
                                answer = answerState.value
                            )
                        )
                    },
                    decrementEnabled = canValueBeDecremented(answerState.value),
                    incrementEnabled = canValueBeIncremented(answerState.value, maximumValue)
                )
            }
        }
        // Only the first invalid entry whose questionId equals the item's questionIdResId is
        // shown; the questionId parameter plays no part in this match.
        viewState.invalidQuestions.firstOrNull {
            it.questionId == item.questionIdResId
        }?.let {
            ValidationErrorElement(
                validationText = stringResource(it.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}

/**
 * An unanswered counter can always be incremented; otherwise the value must be strictly below the
 * maximum, so with maximum 99 a value of 98 is allowed and 99 is not.
 */
fun canValueBeIncremented(value: Int?, maximumValue: Int): Boolean {
    return if (value != null) {
        value < maximumValue
    } else true
}

/**
 * Any non-null value can be decremented, because decrementing at the minimum clears the answer
 * instead of going below it.
 */
fun canValueBeDecremented(value: Int?): Boolean {
    return value != null
}
