package com.galvedex.android.zhl.boltron.formview.components.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow

/**
 * FormView implementation for number input fields.
 * 
 * Observes form state and renders OutlinedInputField with numeric input type.
 * Includes validation error display and proper number input configuration.
 */
class NumberFieldFormView(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?
) : FormView(id, params, formState) {
    
    // Cast to specific params type for easier access, falling back to defaults
    val params: NumberFieldParams = params as? NumberFieldParams ?: NumberFieldParams()
    
    /**
     * The stored value is always a Number, while the field shows the filtered text. The two can
     * differ, as with "2.5" shown and 3 sent.
     */
    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // Without a form state nothing is rendered and no events are sent.
        val formStateFlow = formState ?: return
        // Collecting here recomposes on each emission. That lets a stored value changed
        // elsewhere replace the local text.
        val formState = formStateFlow.collectAsState().value
        
        // Get current value from form state
        val currentValue = (formState.data[id] as? FormViewValue)?.let { value ->
            when (value) {
                is FormViewValue.Number -> value.value.toString()
                is FormViewValue.String -> value.value
                else -> ""
            }
        } ?: ""
        
        // Get validation error for this field
        val validationError = formState.validationErrors[id] as? JsonValidatorError
        
        // Text shown in the field, reset when the stored value differs from the last one sent
        val updateTrigger = remember { mutableStateOf(currentValue) }
        val lastSentValue = remember { mutableStateOf(currentValue) }
        if (currentValue != lastSentValue.value) {
            lastSentValue.value = currentValue
            updateTrigger.value = currentValue
        }
        
        // Render the number input field
        OutlinedInputField(
            value = updateTrigger.value,
            onValueChange = { newValue: String ->
                // Filter out non-numeric characters and decimals based on configuration
                var filteredValue = filterNumericInput(newValue, params.allowDecimals)
                params.maxLength?.let { filteredValue = filteredValue.take(it) }
                
                // Update the displayed text
                updateTrigger.value = filteredValue
                
                // Convert to appropriate numeric value
                val numericValue = if (params.allowDecimals) {
                    // Decimal input is rounded to the nearest whole number
                    filteredValue.toDoubleOrNull()?.roundToInt() ?: 0
                } else {
                    // Empty text, a lone "-" or digits beyond the Int range give null here, so 0
                    // is sent. In the decimal branch, roundToInt clamps large values and rounds
                    // ties upward, so "2.5" sends 3.
                    filteredValue.toIntOrNull() ?: 0
                }
                
                val sentValue = FormViewValue.Number(numericValue)
                lastSentValue.value = sentValue.value.toString()
                onEvent(FormViewEvent.ValueChanged(
                    key = id,
                    value = sentValue
                ))
            },
            modifier = modifier,
            label = params.topLabel,
            placeholder = params.placeholder?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (params.allowDecimals) KeyboardType.Decimal else KeyboardType.Number
            ),
            errorText = validationError?.errorMessage,
            helperText = params.description
        )
    }
    
    /**
     * Filter input to only allow numeric characters based on configuration
     */
    private fun filterNumericInput(input: String, allowDecimals: Boolean): String {
        // The dot count and the minus position are measured on the whole input, not per character.
        // So "1.2.3" loses every dot and becomes "123", and "1-2" loses its minus and becomes
        // "12". When the first minus is at the start, every minus is kept.
        return if (allowDecimals) {
            // Allow digits, decimal points only when the input has at most one,
            // and minus signs only when the first one is at the beginning
            input.filter { char ->
                char.isDigit() ||
                    (char == '.' && input.count { it == '.' } <= 1) ||
                    (char == '-' && input.indexOf('-') <= 0)
            }
        } else {
            // Only allow digits and minus sign at the beginning
            input.filter { char ->
                char.isDigit() || (char == '-' && input.indexOf('-') <= 0)
            }
        }
    }
    
    /**
     * Configuration parameters for NumberFieldFormView
     */
    data class NumberFieldParams(
        val maxLength: Int? = null,
        val topLabel: String? = null,
        val description: String? = null,
        val placeholder: String? = null,
        val allowDecimals: Boolean = true
    ) : FormView.Params()
}
