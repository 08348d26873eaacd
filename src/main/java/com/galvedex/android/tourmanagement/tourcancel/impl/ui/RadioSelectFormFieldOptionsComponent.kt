package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.illuminate.common.ui.compose.CharacterCountTextField
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

/**
 * Question option selector component utilizing Constellation Radio Buttons. The radio buttons
 * themselves are delegated to [LabeledRadioButton].
 *
 * An example would be the following:
 *
 *  - Which type of property do you like for your next home?
 *      - Single-family home
 *          - <<Text fields such as value input>>
 *      - Condo
 *          - <<Text fields such as value input>>
 *
 * @param modifier Modifier, padding or margin for the radio selections.
 * @param data [RadioSelectWithFormFieldAnswerState] The data for the radio button options, which
 * will render the component.
 * @param onToggle Invoked with the selected [FeedbackAnswer].
 */
@Composable
fun RadioSelectFormFieldOptionsComponent(
    modifier: Modifier = Modifier,
    data: RadioSelectWithFormFieldAnswerState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    // -1 matches no index, so every radio starts unselected; rememberSaveable keeps the choice
    // across configuration changes.
    val selectedIndex = rememberSaveable { mutableIntStateOf(-1) }
    // Initialized from data only on first composition; later selections and typed text are written
    // to this copy, not back into data.
    val currentData = remember { mutableStateOf(data) }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        currentData.value.options.forEachIndexed { index, option ->
            // REMEMBER so the state isn't lost on recomposition, thus destroying any focus
            val fieldState = option.formField?.let { rememberSaveable { mutableStateOf(it) } }
            LabeledRadioButton(
                selected = (index == selectedIndex.intValue),
                label = option.text?.text ?: "",
            ) {
                // Clearing focus first takes focus away from any option's text field before the
                // selection moves.
                focusManager.clearFocus()
                selectedIndex.intValue = index
                val selected = fieldState?.let { option.copy(formField = it.value) } ?: option
                currentData.value = currentData.value.copy(
                    selection = selected
                )
                // Reports the option just tapped, together with its edited field input.
                onToggle(selected)
            }
            // Only options that carry a form field get a text field under their radio.
            option.formField?.let { formField ->
                val formFieldData = fieldState ?: return@let
                // Editable only while its option is selected; shown input is cut to the original
                // field's maxLength.
                CharacterCountTextField(
                    modifier = Modifier
                        .height(110.dp)
                        .padding(start = 48.dp),
                    maxLength = formFieldData.value.maxLength,
                    text = (formFieldData.value.input ?: "").take(formField.maxLength),
                    placeholder = formFieldData.value.placeholder ?: "",
                    enabled = selectedIndex.intValue == index,
                    onValueChange = { text ->
                        // Triggering new value will trigger a re-composition and
                        // will ignore the rememberSaveable, unless read during the recomposition
                        formFieldData.value = formFieldData.value.copy(input = text)
                        val updatedData = currentData.value.withNewSelection(
                            option.copy(formField = formFieldData.value)
                        ) as RadioSelectWithFormFieldAnswerState
                        updatedData.selection?.let { onToggle(it) }
                        currentData.value = updatedData
                    }
                )
            }
        }
    }
}
