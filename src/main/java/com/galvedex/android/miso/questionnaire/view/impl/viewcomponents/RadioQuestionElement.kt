/*
 * Renders a single-choice question as a column of radio rows and turns a tap into a typed answer
 * event. RadioQuestionElement reads display labels and response values from two string-array
 * resources that pair up by index. It picks the starting selection from the saved answer in the
 * view state, or else from the item's default index, and keeps it in remembered state. Tapping
 * either a row or its radio button updates that state and calls onItemClicked, which sends a
 * string, int or boolean event depending on the item's answer type. The column also reports its
 * measured height in dp and shows a validation error when the question is listed as invalid.
 */
package com.galvedex.android.miso.questionnaire.view.impl.viewcomponents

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.galvedex.android.miso.questionnaire.breakdown.pub.AnswerType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.TitleElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.ValidationErrorElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.DescriptionElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import java.util.Locale

/**
 * Sends exactly one event, whose kind is chosen by answerType; value is the response value at the
 * tapped index, not the displayed label.
 */
private fun onItemClicked(
    item: QuestionnaireItem.RadioQuestionItem,
    sendEvent: (event: QuestionnaireViewEvent) -> Unit,
    questionId: String,
    value: String,
    yesString: String
) {
    when (item.answerType) {
        AnswerType.String -> {
            sendEvent(
                QuestionnaireViewEvent.OnStringAnswer(
                    questionId,
                    value
                )
            )
        }
        // A response value that is not a valid integer, such as "abc", is sent as a null answer
        // because of toIntOrNull.
        AnswerType.Int -> {
            sendEvent(
                QuestionnaireViewEvent.OnIntAnswer(
                    questionId,
                    value.toIntOrNull()
                )
            )
        }
        AnswerType.Boolean -> {
            // yesString arrives already lowercased, so a response value of "Yes" matches a "yes"
            // string; any other value, including an empty one, gives false.
            val isChecked = value.lowercase(Locale.getDefault()) == yesString
            sendEvent(QuestionnaireViewEvent.OnBoolAnswer(questionId, isChecked))
        }
    }
}

@Composable
fun RadioQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.RadioQuestionItem,
    sendEvent: (event: QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (heightDp: Int) -> Unit
) {
    // options[i] is what the user sees and values[i] is what gets sent, so both arrays must stay
    // in the same order.
    val options = stringArrayResource(id = item.options).asList()
    val values = stringArrayResource(id = item.responseValues).asList()
    val questionId = stringResource(id = item.questionIdResId)

    // Yields the option label that should start selected, not an index, or null when no saved
    // answer of the expected type matches.
    val savedValueIndex = when (item.answerType) {
        AnswerType.String -> {
            val answer =
                viewState.answers[questionId] as? QuestionnaireAnswer.SingleStringAnswer
            // Map the saved response value back to its displayed option
            val index = values.indexOf(answer?.answer)
            if (index != -1) options[index] else null
        }
        // Here the label is the yes or no string itself, so a row is selected only when an
        // option's text equals that string exactly.
        AnswerType.Boolean -> {
            val answer = viewState.answers[questionId] as? QuestionnaireAnswer.SingleBoolAnswer
            answer?.answer?.let {
                if (it) stringResource(id = R.string.miso_yes) else stringResource(
                    id = R.string.miso_no
                )
            }
        }
        AnswerType.Int -> {
            val answer = viewState.answers[questionId] as? QuestionnaireAnswer.SingleIntAnswer
            // An int answer is matched by its decimal text: a saved 3 finds the value "3" and
            // selects the option at the same position.
            val index = values.indexOf(answer?.answer?.toString())
            if (index != -1) options[index] else null
        }
    }

    val defaultValueIndex = item.defaultValueIndex
    // With no keys, remember computes this once for as long as the element stays in composition,
    // so later changes to the saved answers do not reset it. Priority is the saved label, then the
    // default index if it is in range, then "". For example, a defaultValueIndex of 5 with 3
    // options falls to "", which matches no label, so no row is selected.
    val currentValue = remember {
        mutableStateOf(
            when {
                savedValueIndex != null -> savedValueIndex
                defaultValueIndex != null && defaultValueIndex < options.size -> options[defaultValueIndex]
                else -> ""
            }
        )
    }

    // Lowercased once here so that onItemClicked can compare it with the lowercased response
    // value.
    val yesString = stringResource(id = R.string.miso_yes).lowercase(Locale.getDefault())

    // The density field is the pixels-per-dp scale, so 300 px at density 2.0 is reported as 150
    // dp, with any fraction dropped by toInt.
    val density = LocalContext.current.resources.displayMetrics
    val measuredModifier = Modifier
        .onGloballyPositioned { coordinates ->
            // Reports the measured height converted to dp
            onViewHeightDetermined((coordinates.size.height / density.density).toInt())
        }
        .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width))

    Column(
        modifier = measuredModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and description are drawn only when their resource ids are set.
        item.titleResId?.let {
            TitleElement(titleText = stringResource(id = it))
        }
        item.descriptionResId?.let {
            DescriptionElement(
                item = QuestionnaireItem.DescriptionItem(
                    textResId = it
                )
            )
        }

        // Selection is tracked by label text, and the same label also serves as the row's test
        // tag.
        options.forEachIndexed { index, text ->
            val isSelected = (text == currentValue.value)
            // selectable makes the whole row tappable. Its onClick matches the RadioButton's: it
            // sets the local state first, then reports the response value at the same index.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .testTag(text)
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                    .selectable(
                        selected = isSelected,
                        onClick = {
                            currentValue.value = text
                            onItemClicked(
                                item = item,
                                sendEvent = sendEvent,
                                questionId = questionId,
                                value = values[index],
                                yesString = yesString
                            )
                        }
                    )
            ) {
                // The padding comes after size, so it sits inside the fixed theme size instead of
                // enlarging it.
                RadioButton(
                    selected = (text == currentValue.value),
                    onClick = {
                        currentValue.value = text
                        onItemClicked(
                            item = item,
                            sendEvent = sendEvent,
                            questionId = questionId,
                            value = values[index],
                            yesString = yesString
                        )
                    },
                    modifier = Modifier
                        .testTag("$text.button")
                        .size(
                            ConstellationTheme.dimen.spacingMedium
                        )
                        .padding(
                            top = dimensionResource(id = R.dimen.miso_radio_button_top_bottom_padding),
                            bottom = dimensionResource(id = R.dimen.miso_radio_button_top_bottom_padding)
                        ),
                    colors = constellationRadioButtonColors()
                )
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = ConstellationTheme.dimen.spacingSmall),
                    style = Constellation.textStyle.body
                )
            }
        }

        // Invalid entries are matched on the resource id rather than the resolved questionId
        // string, and only the first match is shown.
        viewState.invalidQuestions.find { it.questionId == item.questionIdResId }?.let {
            ValidationErrorElement(
                validationText = stringResource(id = it.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
