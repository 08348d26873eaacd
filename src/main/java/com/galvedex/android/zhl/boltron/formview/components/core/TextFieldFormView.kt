/*
 * Draws one text input tied to the shared form state. It reads this field's stored string and its
 * validation error by id, keeps a local copy of the text, and on each edit filters and shortens
 * the input, then stores it locally and sends it out as a value-changed event. TextFieldParams set
 * the label, helper text, placeholder, keyboard type, mask, length limit and read-only flag. The
 * field needs a form state, and without one nothing is drawn.
 */
package com.galvedex.android.zhl.boltron.formview.components.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import kotlinx.coroutines.flow.StateFlow

class TextFieldFormView(
    id: String,
    params: Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    data class TextFieldParams(
        val maxLength: Int? = null,
        val topLabel: String? = null,
        val description: String? = null,
        val placeholder: String? = null,
        val keyboardType: KeyboardType = KeyboardType.Text,
        val inputMask: InputMask = InputMask.NONE,
        val readOnly: Boolean = false,
    ) : Params()

    /** How typed text is held: as typed, or (PHONE) its digits only. */
    enum class InputMask {
        NONE,
        PHONE,
    }

    /**
     * If the params given are null or of another Params type, every setting takes its default.
     */
    val params: TextFieldParams = (params as? TextFieldParams) ?: TextFieldParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // With no form state the function returns early, so no input field is drawn.
        val formState = formState?.collectAsState() ?: return
        val formEvent = formState.value.data[id] as? FormViewValue.String
        // A missing entry, or one that is not the String variant, shows as empty text.
        val value = formEvent?.value ?: ""
        val error = formState.value.validationErrors[id]
        // Local text state resets whenever the stored form value changes
        val stateValue: MutableState<String> = remember(value) {
            mutableStateOf(value)
        }
        OutlinedInputField(
            value = stateValue.value,
            onValueChange = remember<(String) -> Unit>(this, stateValue, onEvent) {
                {
                    // The PHONE mask drops every non-digit, so "(555) 12-3" becomes "555123".
                    // Masking runs before the length limit, so the limit counts digits only.
                    var newValue = if (params.inputMask == InputMask.PHONE) it.filter { char -> char.isDigit() } else it
                    params.maxLength?.let {
                        // With maxLength 4, "555123" is cut to "5551".
                        newValue = newValue.take(it)
                    }
                    // The local state is set at once so the field shows the filtered text without
                    // waiting for the form state to send the value back.
                    stateValue.value = newValue
                    onEvent(FormViewEvent.ValueChanged(id, FormViewValue.String(newValue)))
                }
            },
            modifier = modifier,
            label = params.topLabel,
            placeholder = params.placeholder?.let {
                {
                    Text(it)
                }
            },
            errorText = error?.errorMessage,
            helperText = params.description,
            keyboardOptions = KeyboardOptions(keyboardType = params.keyboardType),
            readOnly = params.readOnly,
        )
    }
}
