/*
 * Renders one questionnaire dropdown question whose stored answer comes from a string-array
 * resource, while the menu shows labels from a parallel list at the same index. The current answer
 * is read from the view state to seed a remembered selection. Each pick is mapped back to its
 * stored value and sent as a string-answer event. The laid-out height is reported in dp, and
 * validation state drives the border color and an error message.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedTextFieldDefaults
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
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

/**
 * Dropdown (drop down form element)
 */
@Composable
fun DropdownElement(
    viewState: QuestionnaireViewState,
    dropdownItem: QuestionnaireItem.DropdownItem,
    questionId: String,
    menuOptions: List<String>,
    menuTitle: String,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit,
) {
    val questionIdText = stringResource(dropdownItem.questionIdResId)
    // The answer map is keyed by the resolved question-id text. A missing answer, or one that is
    // not a single-string answer, becomes the empty string.
    val answerOptionName: String =
        (viewState.answers[questionIdText] as? QuestionnaireAnswer.SingleStringAnswer)?.answer
            ?: ""
    val answerOptionList = stringArrayResource(dropdownItem.responseValues)
    // Stored values and menu labels line up by position, so this index picks the label. For
    // example, values [a, b] with labels [A, B] and answer b give index 1 and label B. No match
    // gives -1.
    val startingPosition = answerOptionList.indexOf(answerOptionName)

    // remember has no keys, so this seed runs only on first composition. Later answer changes in
    // viewState do not reset the shown selection. An index of -1 leaves the selection empty.
    val selected = remember { mutableStateOf(
        if (startingPosition != -1)
            menuOptions[startingPosition]
        else "") }

    // Used for converting pixel to dp
    val configuration = LocalContext.current.resources.displayMetrics

    // The height callback divides pixels by density and truncates the result. For example, 301 px
    // at density 2.0 reports 150.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .onGloballyPositioned { layoutCoordinates ->
                onViewHeightDetermined(
                    (
                        layoutCoordinates.size.height /
                            configuration.density
                        ).toInt())
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))

    ) {
        // Validation entries are matched by string resource id, not by the resolved text used for
        // the answer lookup.
        val invalidQuestion = viewState.invalidQuestions.firstOrNull { invalidQuestion ->
            invalidQuestion.questionId == dropdownItem.questionIdResId
        }

        // The chosen color is applied to both focused and unfocused borders, so an invalid
        // question keeps its error outline either way.
        val textColor = if (invalidQuestion == null) {
            ConstellationTheme.colors.textSecondary
        } else {
            ConstellationTheme.colors.textError
        }

        // A pick updates the local selection, then finds the label's first index in menuOptions to
        // send the stored value. If labels are duplicated, every copy sends the first one's value.
        ExposedDropdown(
            values = menuOptions,
            modifier = Modifier.testTag("MisoDropdownElement.Value"),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = textColor,
                unfocusedBorderColor = textColor,
            ),
            value = selected.value,
            onSelectionChange = { _, selectedOption ->
                selected.value = selectedOption
                val index = menuOptions.indexOf(selectedOption)
                sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, answerOptionList[index]))
            },
            label = menuTitle
        )

        // The error text appears only while the view state lists this question as invalid.
        if (invalidQuestion != null) {
            ValidationErrorElement(
                validationText = stringResource(id = invalidQuestion.invalidTextResId),
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
