/*
 * Renders a single-choice question as a column of radio rows and reports each choice to the
 * questionnaire as an answer event typed by the question's answer type. The display labels and the
 * values sent back are two resource arrays read in parallel, so the row at index i shows
 * options[i] and sends responseValues[i]. The initial selection is rebuilt from the answers
 * already held in the view state, falling back to the question's default index. After that, the
 * selection lives in local remembered state, and each click updates it before sending the event.
 * The rendered height is passed to the caller in dp, and any validation error for this question is
 * shown below the rows.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.constellationRadioButtonColors
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.AnswerType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import java.util.Locale

@Composable
internal fun RadioQuestionElement(
    state: QuestionnaireViewState,
    item: QuestionnaireItem.RadioQuestionItem,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit,
) {
    // Labels and response values share indexes, so both arrays are expected to list the same
    // choices in the same order.
    val options: List<String> = stringArrayResource(item.options).asList()
    val responseValues = stringArrayResource(item.responseValues).asList()
    val questionId = stringResource(item.questionIdResId)

    // Determine the selected value from State if it exists already
    val selectedState = state.answers[questionId]
    // Only a single-string answer gives a value here, so a stored answer of any other kind leaves
    // this null.
    val answer: String? = if (selectedState is QuestionnaireAnswer.SingleStringAnswer) {
        selectedState.answer
    } else {
        null
    }

    // For string questions the stored response value is mapped back to its label through the
    // shared index: with values [a, b], labels [Apple, Banana] and stored b, index 1 selects
    // Banana. Int questions map the stored number back the same way. Boolean questions pick the yes
    // or no label instead, so a row is preselected only if its label equals one of those strings.
    val selectedValue = when (item.answerType) {
        AnswerType.String -> if (responseValues.indexOf(answer) != -1) {
            options[responseValues.indexOf(answer)]
        } else {
            null
        }
        AnswerType.Boolean -> {
            val booleanAnswer = state.answers[stringResource(item.questionIdResId)]
            if (booleanAnswer is QuestionnaireAnswer.SingleBoolAnswer) {
                when (booleanAnswer.answer) {
                    true -> stringResource(id = R.string.miso_yes)
                    false -> stringResource(id = R.string.miso_no)
                    null -> null
                }
            } else {
                null
            }
        }
        AnswerType.Int -> {
            val intAnswer = selectedState as? QuestionnaireAnswer.SingleIntAnswer
            val index = responseValues.indexOf(intAnswer?.answer?.toString())
            if (index != -1) options[index] else null
        }
    }

    // Maintain State of selected radio value
    val (selectedOption, onOptionSelected) = remember {
        // This is computed once, because remember has no keys, so later changes to the stored
        // answers do not reset the selection.
        mutableStateOf(
            when{
                // First choice is the current selected value in viewState, second is the default value for this specific question
                selectedValue != null -> selectedValue
                // The bound check keeps a default index beyond the label list from being used, and
                // the selection then starts empty.
                item.defaultValueIndex != null && item.defaultValueIndex < options.size -> {
                    options[item.defaultValueIndex]
                }
                else -> ""
            }
        )
    }
    // A Boolean answer is true only when the clicked response value, lowercased, equals this
    // lowercased yes label. Every other value sends false.
    val yes: String = stringResource(R.string.miso_yes).lowercase(Locale.getDefault())

    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics

    // The measured height is in pixels and is divided by density to get dp, so 300 px at density
    // 2.0 reports 150.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                onViewHeightDetermined((coordinates.size.height / displayMetrics.density).toInt())
            }
            .widthIn(
                max = dimensionResource(id = R.dimen.miso_address_content_max_width),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and description are optional and are drawn only when their resource ids are
        // set.
        item.titleResId?.let {
            TitleElement(titleText = stringResource(it))
        }

        item.descriptionResId?.let {
            DescriptionElement(QuestionnaireItem.DescriptionItem(it))
        }

        // The whole row and its radio button both run the same click action, so tapping either the
        // label or the button selects the option and sends the answer.
        options.forEachIndexed { index, text ->
            Row(
                modifier = Modifier
                    .testTag(text)
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = {
                            onOptionSelected(text)
                            item.apply { onItemClicked(sendEvent, questionId, responseValues[index], yes) }
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = {
                        onOptionSelected(text)
                        item.apply { onItemClicked(sendEvent, questionId, responseValues[index], yes) }
                    },
                    modifier = Modifier
                        .testTag("$text.button")
                        .size(ConstellationTheme.dimen.spacingMedium)
                        .padding(
                            top = dimensionResource(id = R.dimen.miso_radio_button_top_bottom_padding),
                            bottom = dimensionResource(id = R.dimen.miso_radio_button_top_bottom_padding)
                        ),
                    colors = constellationRadioButtonColors(),
                )
                Text(
                    text = text,
                    style = Constellation.textStyle.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = ConstellationTheme.dimen.spacingSmall),
                )
            }
        }

        // Handle show any error message for this question, if they exist
        state.invalidQuestions.firstOrNull { it.questionId == item.questionIdResId }?.let {
            // Only the first invalid entry whose question id matches this item's resource id is
            // shown, even when several entries match.
            ValidationErrorElement(
                errorText = stringResource(it.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}

// Sends the answer event matching this question's answer type
private fun QuestionnaireItem.RadioQuestionItem.onItemClicked(
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    questionId: String,
    text: String,
    yes: String,
) {
    // Int questions parse the response value, and a value that is not numeric sends a null answer.
    // String questions send the response value unchanged.
    when(answerType) {
        AnswerType.Int -> {
            val answer: Int? = text.toIntOrNull()
            sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, answer))
        }
        AnswerType.String -> sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, text))
        // Both sides of the comparison are lowercased with the same default locale, so a response
        // value that differs from the yes label only in case still counts as true.
        AnswerType.Boolean -> {
            val answer: Boolean = (text.lowercase(Locale.getDefault()) == yes)
            sendEvent(QuestionnaireViewEvent.OnBoolAnswer(questionId, answer))
        }
    }
}
