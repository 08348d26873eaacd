/*
 * Renders one text-input question as a vertical column: an optional title, description and
 * subheader, then an outlined input field, optional supporting text and an optional validation
 * message. The field's starting text comes from the view state's answer map, keyed by the question
 * id string. Each edit updates local text state and is sent back through sendEvent as an int or
 * string answer, depending on the item's answer type. A matching entry in the state's
 * invalid-question list turns the border to the error color and shows its message. The column's
 * laid-out height is reported to the caller in dp.
 */
package com.galvedex.android.miso.questionnaire.view.impl.viewcomponents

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
import com.galvedex.android.miso.questionnaire.breakdown.pub.AnswerType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer.SingleIntAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer.SingleStringAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.ValidationErrorElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.SubHeaderElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.DescriptionElement
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.breakdown.pub.TextInputType

@Composable
fun TextInputQuestionElement(
    state: QuestionnaireViewState,
    item: QuestionnaireItem.TextInputQuestionItem,
    prefix: String = "",
    supportingText: String = "",
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    onViewHeightDetermined: (Int) -> Unit,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // The mapping is exhaustive, so adding a TextInputType value will not compile until it gets a
    // keyboard type here.
    val keyboardType = when (item.inputType) {
        TextInputType.Number -> KeyboardType.Number
        TextInputType.Text -> KeyboardType.Text
        TextInputType.Email -> KeyboardType.Email
        TextInputType.Phone -> KeyboardType.Phone
    }
    // The resolved string is the key for state.answers and for sent events, while the
    // invalid-question lookup below matches on the raw resource id instead.
    val questionId = stringResource(item.questionIdResId)
    val answerString: String? = when (item.answerType) {
        // A missing int answer yields "" and a missing string answer yields null; both end up as
        // "" in the text state. For example, a SingleIntAnswer of 42 shows as "42".
        AnswerType.Int -> (state.answers[questionId] as? SingleIntAnswer)?.answer?.toString() ?: ""
        AnswerType.String -> (state.answers[questionId] as? SingleStringAnswer)?.answer
        AnswerType.Boolean -> null
    }
    // remember has no keys, so the answer is read only on first composition; later changes to
    // state.answers do not overwrite what the user typed.
    val textState = remember {
        mutableStateOf(answerString ?: "")
    }

    val localContext = LocalContext.current
    // Density converts pixels to dp for the height callback; for example, 300 px at density 2.0
    // reports 150.
    val displayMetrics = localContext.resources.displayMetrics
    // onGloballyPositioned runs whenever the layout moves or resizes, so the caller may receive
    // the same height many times.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                // Report the height converted from pixels to dp
                onViewHeightDetermined((layoutCoordinates.size.height / displayMetrics.density).toInt())
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))) {
        if (item.titleResId != null) {
            Text(
                text = stringResource(item.titleResId),
                style = Constellation.textStyle.headingXS,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))
        }
        if (item.descriptionResId != null) {
            DescriptionElement(QuestionnaireItem.DescriptionItem(item.descriptionResId))
        }
        if (item.subheaderResId != null) {
            SubHeaderElement(stringResource(item.subheaderResId))
        }
        // find returns the first entry for this question, or null when the question currently
        // passes validation.
        var questionItem = state.invalidQuestions.find {
            it.questionId == item.questionIdResId
        }

        // The same color is used for focused and unfocused borders, so an error stays visible
        // whatever the focus.
        val labelColor =
            (if (questionItem == null) ConstellationTheme.colors.textSecondary
            else ConstellationTheme.colors.textError)
        // The field is disabled while the next page is loading, and the prefix slot is always
        // filled, even with the default empty text.
        OutlinedInputField(
            value = textState.value,
            onValueChange = {
                textState.value = it
                when (item.answerType) {
                    // Text that is not a valid int, such as "12a" or "", is sent as a null answer,
                    // while the field still shows what was typed.
                    AnswerType.Int -> sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, it.toIntOrNull()))
                    AnswerType.String -> sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, it))
                    // Boolean items send no event; only the local text changes.
                    AnswerType.Boolean -> {}
                }
            },
            keyboardOptions = KeyboardOptions(
                capitalization = item.keyboardCapitalization,
                keyboardType = keyboardType,
                imeAction = item.imeAction),
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Constellation.color.text.neutral,
                unfocusedTextColor = Constellation.color.text.neutral,
                focusedBorderColor = labelColor,
                unfocusedBorderColor = labelColor,),
            enabled = !state.isNextPageLoading,
            textStyle = Constellation.textStyle.body,
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                .fillMaxWidth(),
            prefix = {
                Text(prefix)
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )

        // The default empty supporting text is blank, so nothing is drawn unless the caller passes
        // text.
        if (supportingText.isNotBlank()) {
            Text(
                text = supportingText,
                style = Constellation.textStyle.finePrint,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
            )
        }

        // The message comes from the invalid entry's own resource, shown under the field and any
        // supporting text.
        if (questionItem != null) {
            ValidationErrorElement(
                stringResource(questionItem.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            )
        }
    }
}
