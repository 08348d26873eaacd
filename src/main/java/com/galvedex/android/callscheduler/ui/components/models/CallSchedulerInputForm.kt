package com.galvedex.android.callscheduler.ui.components.models

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.galvedex.android.ui.input.validators.InputValidator

/**
 * Form input data class for call scheduler input collection
 *
 * @param id formInput's formId
 * @param label formInput's label
 * @param isEnabled Determines if the input is enabled for user interaction
 * @param isRequired Indicates if the input is required
 * @param description Optional description for additional guidance
 * @param defaultValue Default value for the input field
 * @param value Current value of the input field
 * @param errorMessage Optional error message to display
 * @param isTouched Indicates if the input field has been interacted with
 * @param validator Validator for the input field
 * @param keyboardType Type of keyboard to display for the input field
 * @param maxLength Longest value the field accepts, or null for no limit
 * @param visualTransformation How the field's value is displayed
 */
data class CallSchedulerInputForm(
    val id: String,
    val label: String,
    val isEnabled: Boolean = true,
    val isRequired: Boolean = true,
    val description: String? = null,
    val defaultValue: String? = null,
    val value: String = defaultValue.orEmpty(),
    val errorMessage: String? = null,
    val isTouched: Boolean = false,
    val validator: InputValidator,
    val keyboardType: KeyboardType,
    val maxLength: Int? = null,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
)
