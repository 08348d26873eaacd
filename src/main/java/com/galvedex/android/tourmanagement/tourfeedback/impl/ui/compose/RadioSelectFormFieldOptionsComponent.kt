/*
 * Shows a single-choice question as radio buttons, with a character-limited text field under each
 * option that has a form field. The selected index and a working copy of the answer live in local
 * state. Tapping a radio button or typing updates that copy and then hands an option, not the
 * whole answer, to onToggle.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.illuminate.common.ui.compose.CharacterCountTextField
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

@Composable
internal fun RadioSelectFormFieldOptionsComponent(
    modifier: Modifier = Modifier,
    data: RadioSelectWithFormFieldAnswerState,
    onToggle: (FeedbackAnswer) -> Unit
) {
    // Starts at the index of the preselected option. It is -1 when there is no selection or
    // indexOf does not find it, so no radio button is checked. Being saveable, the index survives
    // activity recreation.
    var selectedIndex: Int by rememberSaveable { mutableIntStateOf(data.selection?.let { data.options.indexOf(it) } ?: -1) }
    // Working copy created once from data; selection and typed text are written here, not to data.
    val answerState = remember { mutableStateOf(data) }
    // Each radio click clears focus so a focused text field gives it up.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A click stores its index, sets the copy's selection and reports options[selectedIndex],
        // the same option; tapping the third option reports options[2].
        answerState.value.options.forEachIndexed { index, option ->
            LabeledRadioButton(
                selected = index == selectedIndex,
                label = option.text?.text ?: "",
                onClick = {
                    focusManager.clearFocus()
                    selectedIndex = index
                    answerState.value = answerState.value.copy(selection = option)
                    onToggle(answerState.value.options[selectedIndex])
                }
            )

            val formField = option.formField
            if (formField != null) {
                // Remembered per loop position, so each option keeps its own typed text.
                val formFieldState = remember { mutableStateOf(formField) }
                val formFieldInput = formFieldState.value.input ?: ""
                // Shown text is cut to the form field's maxLength. Each edit swaps the updated
                // option into the copy's options and reports the selection returned by
                // withNewSelection, if any. selectedIndex is left unchanged, so typing does not
                // check the radio button.
                CharacterCountTextField(
                    modifier = Modifier
                        .height(110.dp)
                        .padding(start = 48.dp),
                    maxLength = formFieldState.value.maxLength,
                    text = formFieldInput.take(formField.maxLength),
                    placeholder = formFieldState.value.placeholder ?: "",
                    onValueChange = { text ->
                        formFieldState.value = formFieldState.value.copy(input = text)

                        val updatedFormFieldOption = option.copy(formField = formFieldState.value)
                        answerState.value = answerState.value.copy(
                            options = answerState.value.options.mapIndexed { i, o -> if (i == index) updatedFormFieldOption else o }
                        )
                        val newAnswerState = answerState.value.withNewSelection(updatedFormFieldOption) as RadioSelectWithFormFieldAnswerState
                        newAnswerState.selection?.let { onToggle(it) }
                    }
                )
            }
        }
    }
}
