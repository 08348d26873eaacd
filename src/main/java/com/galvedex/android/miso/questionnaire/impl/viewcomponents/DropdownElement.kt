/*
 * Renders a single-choice question as an exposed dropdown whose labels (menuOptions) run parallel
 * to a string array of stored values. The current answer is read from viewState by the question
 * key and mapped by index to a label for the first selection. A pick is mapped back by index to a
 * stored value and sent as an OnStringAnswer event. The border turns to the error color and a
 * message appears when viewState lists the question as invalid, and the laid-out height is
 * reported in dp.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedTextFieldDefaults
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

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun DropdownElement(
    viewState: QuestionnaireViewState,
    dropdownItem: QuestionnaireItem.DropdownItem,
    questionId: String,
    menuOptions: List<String>,
    menuTitle: String,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (height: Int) -> Unit,
) {
    val answerKey = stringResource(id = dropdownItem.questionIdResId)
    val answer = viewState.answers[answerKey] as? QuestionnaireAnswer.SingleStringAnswer
    val answeredValue = answer?.answer ?: ""
    val values = stringArrayResource(id = dropdownItem.responseValues)
    // values and menuOptions are read as parallel lists: with values [a, b] and labels [A, B], a
    // stored answer b gives index 1 and label B, while a missing or unknown answer gives -1 and an
    // empty selection.
    val index = values.indexOf(answeredValue)

    // Keyless remember keeps this first computed label across recompositions, and afterwards only
    // the selection callback below changes it.
    val selectedMenuOption =
        remember { mutableStateOf(if (index != -1) menuOptions[index] else "") }

    val context = LocalContext.current
    // Density converts the measured pixel height to dp for onViewHeightDetermined, truncating the
    // result: 301 px at density 2.0 reports 150.
    val displayMetrics = context.resources.displayMetrics

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .onGloballyPositioned(onGloballyPositioned = remember(displayMetrics, onViewHeightDetermined) {
                { coordinates ->
                    // Reports the measured height converted from pixels to dp
                    onViewHeightDetermined((coordinates.size.height / displayMetrics.density).toInt())
                }
            })
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width))
    ) {
        // The match is the first invalid record whose questionId equals the item's question
        // resource id, and its presence drives both the border color and the error message.
        val questionInvalid = viewState.invalidQuestions.firstOrNull { it.questionId == dropdownItem.questionIdResId }

        val invalidTextColor = if (questionInvalid != null) {
            ConstellationTheme.colors.textError
        } else {
            ConstellationTheme.colors.textSecondary
        }

        val colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = invalidTextColor,
            unfocusedBorderColor = invalidTextColor,
        )

        ExposedDropdown(
            menuOptions,
            selectedMenuOption.value,
            modifier = Modifier.testTag("MisoDropdownElement.Value"),
            title = menuTitle,
            colors = colors,
            onSelectionChange = remember(menuOptions, sendEvent, questionId, values) {
                {
                    selectedMenuOption.value = it
                    // The chosen label's position selects the stored value to send, so with
                    // duplicate labels the first position wins.
                    val selectedIndex = menuOptions.indexOf(it)
                    sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId = questionId, answer = values[selectedIndex]))
                }
            },
        )

        if (questionInvalid != null) {
            ValidationErrorElement(
                message = stringResource(id = questionInvalid.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            )
        }
    }
}
