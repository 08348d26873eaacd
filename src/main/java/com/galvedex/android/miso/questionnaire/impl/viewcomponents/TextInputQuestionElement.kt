/*
 * Renders one free-text questionnaire question as a Compose column: an optional title, description
 * and subheader, then an outlined input field, optional supporting text and a validation error.
 * The field starts from the answer already stored in the view state for this question, keeps its
 * own text in remembered state, and reports every edit through sendEvent as a string or int
 * answer. The question counts as invalid when the view state's invalid list has an entry with the
 * same resource id, which colors the border and shows the error message. The column's laid-out
 * height is reported in dp through onViewHeightDetermined.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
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
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.AnswerType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.impl.views.TextInputType

@Composable
fun TextInputQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.TextInputQuestionItem,
    placeholderText: String = "",
    supportingText: String = "",
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit,
) {
    // The when covers every TextInputType, so a new input type will not compile until it is given
    // a keyboard here.
    val keyboardType = when (item.inputType) {
        TextInputType.Text -> KeyboardType.Text
        TextInputType.Number -> KeyboardType.Number
        TextInputType.Email -> KeyboardType.Email
        TextInputType.Phone -> KeyboardType.Phone
    }

    // Answers are keyed by the resolved string, while invalid questions below are matched by the
    // raw resource id.
    val questionId = stringResource(item.questionIdResId)
    // A stored answer of the wrong class for the answer type gives null, so the field starts
    // empty; an Int answer of 42 starts as "42".
    val initialAnswer = when (item.answerType) {
        AnswerType.String -> (viewState.answers[questionId] as? QuestionnaireAnswer.SingleStringAnswer)?.answer
        AnswerType.Int -> (viewState.answers[questionId] as? QuestionnaireAnswer.SingleIntAnswer)?.answer?.toString()
        AnswerType.Boolean -> null // Does not apply
    }
    // remember has no key, so the stored answer is read only on first composition and later
    // changes to viewState.answers never replace what the user typed.
    val answerText = remember { mutableStateOf(initialAnswer ?: "") }

    val density = LocalContext.current.resources.displayMetrics.density

    val modifier = Modifier
        .onGloballyPositioned {
            // Pixels are turned into dp by dividing by density and truncating, e.g. 330 px at
            // density 2.75 gives 120; the callback can run again on later layouts, so the receiver
            // may get the height more than once.
            onViewHeightDetermined((it.size.height / density).toInt())
        }
        .widthIn(
            max = dimensionResource(
                id = R.dimen.miso_address_content_max_width
            )
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        item.titleResId?.let { titleResId ->
            Text(
                text = stringResource(id = titleResId),
                style = Constellation.textStyle.headingXS,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }

        item.descriptionResId?.let { descriptionResId ->
            DescriptionElement(QuestionnaireItem.DescriptionItem(descriptionResId))
        }

        item.subheaderResId?.let { subheaderResId ->
            SubHeaderElement(subheaderText = stringResource(id = subheaderResId))
        }

        val invalidQuestion = viewState.invalidQuestions.firstOrNull { it.questionId == item.questionIdResId }

        // Only the border switches to the error color; the typed text keeps the secondary color
        // either way.
        val inputLabelColor = invalidQuestion?.let {
            ConstellationTheme.colors.textError
        } ?: ConstellationTheme.colors.textSecondary

        OutlinedInputField(
            value = answerText.value,
            onValueChange = {
                answerText.value = it
                when (item.answerType) {
                    AnswerType.String -> {
                        sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, it))
                    }
                    AnswerType.Int -> {
                        // toIntOrNull sends null for empty, non-numeric or out-of-range text, such
                        // as "12a" or "3000000000", while the field still shows that text.
                        sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, it.toIntOrNull()))
                    }
                    // Boolean questions update the local text but send no event.
                    AnswerType.Boolean -> {
                        // Does not apply
                    }
                }
            },
            enabled = !viewState.isNextPageLoading,
            textStyle = Constellation.textStyle.body,
            placeholder = { Text(placeholderText) },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ConstellationTheme.colors.textSecondary,
                unfocusedTextColor = ConstellationTheme.colors.textSecondary,
                focusedBorderColor = inputLabelColor,
                unfocusedBorderColor = inputLabelColor
            ),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                capitalization = item.keyboardCapitalization,
                keyboardType = keyboardType,
                imeAction = item.imeAction
            ),
            // to display numbers only
            numbersOnly = item.inputType == TextInputType.Number || item.inputType == TextInputType.Phone
        )

        // Text made only of whitespace counts as blank, so it hides the supporting line just like
        // an empty string.
        if (!supportingText.isBlank()) {
            Text(
                text = supportingText,
                style = Constellation.textStyle.finePrint,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall)
            )
        }

        // The message appears only while the view state lists this question as invalid and
        // disappears once it is removed.
        invalidQuestion?.let {
            ValidationErrorElement(
                validationText = stringResource(it.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
