/*
 * Renders a quantity question as a text column beside a counter, with an optional validation error
 * below. The chosen count lives in remembered local state, seeded from the stored answer or the
 * initial value. Each counter click updates that state first and then reports the new value, which
 * may be null, through sendEvent as an OnIntAnswer. The measured height is passed to
 * onViewHeightDetermined, and two helpers decide which counter buttons are enabled.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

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
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.counter.Counter
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun QuantityElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.QuantityItem,
    questionId: String,
    name: String,
    initialValue: Int? = null,
    minValue: Int = 0,
    maxValue: Int = 99,
    secondaryText: String = "",
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit
) {
    // The safe cast gives null when no answer is stored or the answer has another type, so
    // initialValue is used instead.
    val singleQuantityAnswer = viewState.answers[questionId] as? QuestionnaireAnswer.SingleIntAnswer
    // Because remember has no keys, the state is seeded only once, and later changes to viewState
    // answers do not reset it.
    val selectedQuantity = remember { mutableStateOf(singleQuantityAnswer?.answer ?: initialValue) }
    val density = LocalContext.current.resources.displayMetrics

    Column(modifier = Modifier
        .onGloballyPositioned { coordinates ->
            val height = (coordinates.size.height / density.density).toInt()
            onViewHeightDetermined(height)
        }
        .widthIn(min = 0.dp, max = dimensionResource(id = R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.padding(top = dimensionResource(id = item.topPadding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column and the counter column both have weight 1f, so they split the row's
            // width equally.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = name, style = Constellation.textStyle.body)
                if (secondaryText.isNotBlank()) {
                    Text(
                        text = secondaryText, style = Constellation.textStyle.bodySmall,
                        color = ConstellationTheme.colors.textSecondary
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // A null selection, meaning no answer yet, is shown as a placeholder instead of a
                // number.
                val currentText = selectedQuantity.value?.toString() ?: "--"
                // Incrementing from null starts at 0, not at minValue. maxValue is enforced only
                // by disabling the increment button.
                Counter(
                    countText = currentText,
                    onCounterDecrementClicked = {
                        selectedQuantity.value?.let {
                            // At or below minValue the answer is cleared to null rather than going
                            // lower, so with minValue 0 the value 0 becomes null and 3 becomes 2.
                            // A null value skips the block and sends no event.
                            selectedQuantity.value = if (it > minValue) it - 1 else null
                            sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, selectedQuantity.value))
                        }
                    },
                    onCounterIncrementClicked = {
                        selectedQuantity.value = (selectedQuantity.value?.plus(1)) ?: 0
                        sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, selectedQuantity.value))
                    },
                    isDecrementButtonEnabled = canValueBeDecremented(selectedQuantity.value),
                    isIncrementButtonEnabled = canValueBeIncremented(selectedQuantity.value, maxValue)
                )
            }
        }

        // Matches on item.questionIdResId rather than the questionId parameter, and only the first
        // matching invalid entry is shown.
        val invalidQuestion = viewState.invalidQuestions.firstOrNull { it.questionId == item.questionIdResId }
        invalidQuestion?.let { invalidQuestion2 ->
            ValidationErrorElement(
                message = stringResource(id = invalidQuestion2.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}

/**
 * A null value allows incrementing, so an empty counter can start. With the default maximum of 99,
 * the value 98 gives true and 99 gives false.
 */
internal fun canValueBeIncremented(value: Int?, maximumValue: Int) = value?.let { value < maximumValue } ?: true

/**
 * True for any non-null value, including minValue, because decrementing there clears the answer.
 */
internal fun canValueBeDecremented(value: Int?) = value?.let { true } ?: false
