/*
 * Renders one questionnaire dropdown question. The saved answer is read from the view state and
 * mapped to a display label. Selecting an option updates the shown label and sends the stored
 * value upward. The column's rendered height goes back to the caller in dp. The border turns to
 * the error colour, and an error message appears, when the view state marks this question invalid.
 */
package com.galvedex.android.miso.questionnaire.view.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.miso.questionnaire.view.QuestionnaireAnswer.SingleStringAnswer
import com.galvedex.android.miso.questionnaire.view.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.view.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.view.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.view.R

@Composable
fun DropdownElement(viewState: QuestionnaireViewState,
                    dropdownItem: QuestionnaireItem.DropdownItem,
                    questionId: String,
                    menuOptions: List<String>,
                    menuTitle: String,
                    sendEvent: (event: QuestionnaireViewEvent) -> Unit,
                    onViewHeightDetermined: (Int) -> Unit
) {
    // Preselect the menu option that matches a previously saved answer, if any.
    val expandedStateAnswerKey = stringResource(id = dropdownItem.questionIdResId)
    // Answers are keyed by the resolved question-id string. A missing answer, or one that is not a
    // SingleStringAnswer, leaves the answer empty.
    val expandedStateAnswer = viewState.answers[expandedStateAnswerKey] as? SingleStringAnswer
    val answer = expandedStateAnswer?.answer ?: ""
    val responseValues = stringArrayResource(id = dropdownItem.responseValues)

    // responseValues holds the stored values and menuOptions the labels, matched by index. For
    // example, a saved "b" in ["a","b"] gives index 1 and shows menuOptions[1]. A value that is
    // not found gives -1 and an empty label.
    val selectedOptionIndex = responseValues.indexOf(answer)
    // remember has no keys, so this label is set once, from the answer present on first
    // composition. Afterwards only onMenuItemClick changes it.
    val selectedOptionString = remember {
        val value = if (selectedOptionIndex != -1) menuOptions[selectedOptionIndex] else ""
        mutableStateOf(value)
    }

    val displayMetrics = LocalContext.current.resources.displayMetrics
    val modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)
    // Converts the pixel height to dp by dividing by the density. For example, 300 px at density
    // 2.0 reports 150. Keying on the callback and the metrics keeps the lambda stable across
    // recompositions.
    val onGloballyPositionedCallback = remember(displayMetrics, onViewHeightDetermined) {
        { layoutCoordinates: LayoutCoordinates ->
            onViewHeightDetermined((layoutCoordinates.size.height / displayMetrics.density).dp.value.toInt())
        }
    }

    Column(modifier = modifier
        .onGloballyPositioned(onGloballyPositionedCallback)
        .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Invalid questions are matched by the raw resource id, not by the resolved string used
        // for answers. Only the first match is used.
        val relevantInvalidQuestion = viewState.invalidQuestions.firstOrNull { it.questionId == dropdownItem.questionIdResId }
        val borderColor = if(relevantInvalidQuestion != null) ConstellationTheme.colors.textError else ConstellationTheme.colors.textSecondary
        val dropdownColors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor
        )

        // Dropdown Menu
        val onMenuItemClick = remember(questionId, sendEvent, responseValues) {
            { index: Int, selectedMenuString: String ->
                selectedOptionString.value = selectedMenuString
                // The event carries the stored response value at the selected index, not the
                // display label. This is why the two arrays must stay aligned.
                sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, responseValues[index]))
            }
        }
        ExposedDropdown(
            values = menuOptions,
            value = selectedOptionString.value,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MisoDropdownElement.Value"),
            label = menuTitle,
            colors = dropdownColors,
            onSelectionChange = onMenuItemClick
        )

        if(relevantInvalidQuestion != null) {
            // The message is only shown while this question is listed as invalid. It appears below
            // the dropdown.
            ValidationErrorElement(
                errorText = stringResource(id = relevantInvalidQuestion.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
