package com.galvedex.android.constellation.lib.compose.m3.inputfield

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Maps the Material 3 outlined text field slots to the Constellation input tokens. Called with no
 * arguments it gives the themed palette; any argument overrides just that slot. Error states keep
 * the enabled text, icon and label colours and change only the border, background, cursor and
 * supporting text.
 */
@Composable
fun getOutlinedInputFieldColors(
    focusedTextColor: Color = Constellation.colorT3.input.text.populated,
    unfocusedTextColor: Color = Constellation.colorT3.input.text.populated,
    disabledTextColor: Color = Constellation.colorT3.input.text.disabled,
    errorTextColor: Color = Constellation.colorT3.input.text.populated,
    focusedContainerColor: Color = Constellation.colorT3.input.bg.active,
    unfocusedContainerColor: Color = Constellation.colorT3.input.bg.default,
    disabledContainerColor: Color = Constellation.colorT3.input.bg.disabled,
    errorContainerColor: Color = Constellation.colorT3.input.bg.error,
    cursorColor: Color = Constellation.colorT3.input.cursor.default,
    errorCursorColor: Color = Constellation.colorT3.input.cursor.error,
    focusedBorderColor: Color = Constellation.colorT3.input.border.active,
    unfocusedBorderColor: Color = Constellation.colorT3.input.border.default,
    disabledBorderColor: Color = Constellation.colorT3.input.border.disabled,
    errorBorderColor: Color = Constellation.colorT3.input.border.error,
    leadingIconColor: Color = Constellation.colorT3.input.icon.leading,
    disabledLeadingIconColor: Color = Constellation.colorT3.input.icon.leadingDisabled,
    trailingIconColor: Color = Constellation.colorT3.input.icon.trailing,
    disabledTrailingIconColor: Color = Constellation.colorT3.input.icon.trailingDisabled,
    labelColor: Color = Constellation.colorT3.input.labelArea.label,
    labelFocusedColor: Color = Constellation.colorT3.input.labelArea.label,
    disabledLabelColor: Color = Constellation.colorT3.input.labelArea.labelDisabled,
    placeholderColor: Color = Constellation.colorT3.input.text.placeholder,
    disabledPlaceholderColor: Color = Constellation.colorT3.input.text.disabled,
    supportingTextColor: Color = Constellation.colorT3.input.helperArea.textDefault,
    disabledSupportingTextColor: Color = Constellation.colorT3.input.helperArea.textDisabled,
    errorSupportingTextColor: Color = Constellation.colorT3.input.helperArea.textError,
    adornmentColor: Color = Constellation.colorT3.input.text.adornment,
    disabledAdornmentColor: Color = Constellation.colorT3.input.text.adornmentDisabled,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = focusedTextColor,
    unfocusedTextColor = unfocusedTextColor,
    disabledTextColor = disabledTextColor,
    errorTextColor = errorTextColor,
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    disabledContainerColor = disabledContainerColor,
    errorContainerColor = errorContainerColor,
    cursorColor = cursorColor,
    errorCursorColor = errorCursorColor,
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    disabledBorderColor = disabledBorderColor,
    errorBorderColor = errorBorderColor,
    focusedLeadingIconColor = leadingIconColor,
    unfocusedLeadingIconColor = leadingIconColor,
    disabledLeadingIconColor = disabledLeadingIconColor,
    errorLeadingIconColor = leadingIconColor,
    focusedTrailingIconColor = trailingIconColor,
    unfocusedTrailingIconColor = trailingIconColor,
    disabledTrailingIconColor = disabledTrailingIconColor,
    errorTrailingIconColor = trailingIconColor,
    focusedLabelColor = labelFocusedColor,
    unfocusedLabelColor = labelColor,
    disabledLabelColor = disabledLabelColor,
    errorLabelColor = labelColor,
    focusedPlaceholderColor = placeholderColor,
    unfocusedPlaceholderColor = placeholderColor,
    disabledPlaceholderColor = disabledPlaceholderColor,
    errorPlaceholderColor = placeholderColor,
    focusedSupportingTextColor = supportingTextColor,
    unfocusedSupportingTextColor = supportingTextColor,
    disabledSupportingTextColor = disabledSupportingTextColor,
    errorSupportingTextColor = errorSupportingTextColor,
    focusedPrefixColor = adornmentColor,
    unfocusedPrefixColor = adornmentColor,
    disabledPrefixColor = disabledAdornmentColor,
    errorPrefixColor = adornmentColor,
    focusedSuffixColor = adornmentColor,
    unfocusedSuffixColor = adornmentColor,
    disabledSuffixColor = disabledAdornmentColor,
    errorSuffixColor = adornmentColor,
)
