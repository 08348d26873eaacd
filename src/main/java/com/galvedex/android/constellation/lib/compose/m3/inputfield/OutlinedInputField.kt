package com.galvedex.android.constellation.lib.compose.m3.inputfield

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

@Composable
fun OutlinedInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = Constellation.textStyle.body,
    label: String? = null,
    innerLabel: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    type: ContentType? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = Constellation.sizeT3.inputField.shape,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    errorText: String? = null,
    maxLength: Int? = null,
    isRequired: Boolean = false,
    helperText: String? = null
) {
    // The limit is exceeded only when the length is strictly greater. With maxLength 10, ten
    // characters are valid and eleven flag an error. The text is never truncated here, only marked
    // as an error.
    val isMaxLengthExceeded = maxLength != null && value.text.length > maxLength
    val isError = errorText != null || isMaxLengthExceeded
    // The subtext row exists when any of helper text, error text or a length limit is set.
    val hasSubtext = helperText != null || errorText != null || maxLength != null

    // Apply the tab event filter to move focus when the Tab key is pressed
    val tabEventFilterModifier = if (!readOnly) {
        val focusManager = LocalFocusManager.current
        Modifier.onPreviewKeyEvent {
            textFieldTabEventFocusFilter(it, focusManager)
        }
    } else {
        Modifier
    }

    // The semantics node is added only when a content type is given, so autofill sees nothing
    // otherwise.
    val contentTypeModifier = if (type == null) {
        Modifier
    } else {
        Modifier.semantics {
            contentType = type
        }
    }

    val labelAreaAsteriskAccent = Constellation.colorT3.input.labelArea.requiredIndicator

    Column(
        modifier = modifier.debugHighlighter(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or blank label draws nothing. The label colour follows only the enabled state,
        // never focus or error.
        if (!label.isNullOrBlank()) {
            val labelTextColor = if (enabled) {
                colors.focusedLabelColor
            } else {
                colors.disabledLabelColor
            }
            Text(
                text = buildAnnotatedLabelText(label, isRequired, enabled, labelTextColor, labelAreaAsteriskAccent),
                modifier = Modifier.padding(bottom = Constellation.sizeT3.formField.gapFieldToLabelArea),
                style = Constellation.textStyle.bodySmallBold
            )
        }
        // OutlinedTextField falls back to colours from TextFieldColors only where the style colour
        // is unspecified. That is why the text style and the inner label style have their colour
        // cleared.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .then(contentTypeModifier)
                .then(tabEventFilterModifier)
                .fillMaxWidth()
                .testTag("InputField"),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle.colorUnspecified(),
            label = innerLabel?.let {
                {
                    // Color.Unspecified lets OutlinedTextField colour the inner label by its
                    // focus, error and disabled state. The asterisk still gets the accent colour
                    // when the field is enabled.
                    Text(
                        text = buildAnnotatedLabelText(it, isRequired, enabled, Color.Unspecified, labelAreaAsteriskAccent),
                        style = Constellation.textStyle.bodySmallBold.colorUnspecified(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            },
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = if (hasSubtext && label == null) {
                {
                    InputFieldSubtext(
                        colors = colors,
                        enabled = enabled,
                        isError = isMaxLengthExceeded,
                        helperText = helperText,
                        errorText = errorText,
                        maxLength = maxLength,
                        value = value,
                        unspecifiedColor = true
                    )
                }
            } else {
                null
            },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )

        // The subtext is drawn here when the label is non-null, even if it is blank and no label
        // text was drawn above. Colours are resolved explicitly because this is outside
        // OutlinedTextField.
        if (hasSubtext && label != null) {
            InputFieldSubtext(
                colors = colors,
                enabled = enabled,
                isError = isMaxLengthExceeded,
                helperText = helperText,
                errorText = errorText,
                maxLength = maxLength,
                value = value,
                modifier = Modifier.padding(top = Constellation.sizeT3.formField.gapFieldToHelperArea),
                unspecifiedColor = false
            )
        }
    }
}

/**
 * Outlined single/multiline input field that takes in the text as a [String].
 *
 * @param value the input [String] text to be shown in the text field
 * @param onValueChange the callback that is triggered when the input service updates the text. An
 * updated text comes as a parameter of the callback
 * @param modifier the [Modifier] to be applied to this Input Field layout
 * @param enabled controls the enabled state of this text field.
 * When `false`, this text field will be not editable and user input will be ignored. In addition
 * the text field will be styled differently
 * @param readOnly controls the editable state of the text field. When `true`, the text field cannot
 * be modified. However, the user can focus it and copy text from it. Read-only text fields are usually
 * used to display pre-filled forms that the user can't edit
 * @param textStyle the [TextStyle] to be applied to the input text
 * @param label text label above the input field. Use to label or instruct the user on what data to enter.
 * @param innerLabel for text fields, we support the use of inner label text to be displayed in the middle of
 * the text field on mobile
 * @param placeholder the optional placeholder to be displayed when the text field is in focus and the [value] is empty
 * @param leadingIcon the optional leading icon to be displayed at the beginning of the text field container
 * @param trailingIcon the optional trailing icon to be displayed at the end of the text field container
 * @param prefix the optional prefix to be displayed before the input text in the text field
 * @param suffix the optional suffix to be displayed after the input text  in the text field
 * @param type declares that the style of content in this input field is most likely of the specified type
 * @param visualTransformation transforms the visual representation of the input [value]
 * For example, you can use [PasswordVisualTransformation] to create a password text field.
 * By default, no visual transformation is applied
 * @param keyboardOptions software keyboard options that contain configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 * Note that this IME action may be different from what you specified in [KeyboardOptions.imeAction]
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling
 * text field instead of wrapping onto multiple lines. The keyboard will be informed to not show
 * the return key as the [ImeAction]. Note that [maxLines] parameter will be ignored as the maxLines
 * attribute will be automatically set to 1
 * @param maxLines the maximum height for this text field. This parameter is ignored when [singleLine] is `true`
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this TextField
 * in different states
 * @param shape defines the shape of this Input Field's container
 * @param colors the Input Field [TextFieldColors] to be used to resolve the colors used for this
 * Input Field in different states
 * @param errorText if not null, the input field is in the error state and the text will be used as an error
 * message that's placed in the supporting text area space
 * @param maxLength the maximum length for this text field. If this is not null, the value will be used to validate the input
 * field and the max length message will be placed in the supporting text area space
 * @param isRequired if true, a '*' will be appended to the label text, indicating that it is a required field
 * @param helperText an optional helper text to be placed in the supporting text area space. If [errorText] is provided,
 * it will take precedence over the helper text
 */
@Composable
fun OutlinedInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = Constellation.textStyle.body,
    label: String? = null,
    innerLabel: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    type: ContentType? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = Constellation.sizeT3.inputField.shape,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    errorText: String? = null,
    maxLength: Int? = null,
    isRequired: Boolean = false,
    helperText: String? = null
) {
    // Keeps selection and composition between recompositions, because a plain String carries
    // neither. It is created from value only on the first composition. After that the caller's
    // value always supplies the text.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }

    // Only text changes reach the caller. A change that only moves the cursor or selection updates
    // the local state but does not call onValueChange, since the caller's String would be the
    // same.
    val updatedOnValueChange = { newTextFieldValueState: TextFieldValue ->
        textFieldValueState = newTextFieldValueState
        val stringChangedSinceLastValueUpdate = value != newTextFieldValueState.text
        if (stringChangedSinceLastValueUpdate) {
            onValueChange(newTextFieldValueState.text)
        }
    }

    // The text always comes from the caller's value, and only the selection and composition come
    // from the remembered state. If the caller rejects or rewrites an edit, the field shows the
    // caller's text and not what was typed.
    OutlinedInputField(
        value = textFieldValueState.copy(text = value),
        onValueChange = updatedOnValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        innerLabel = innerLabel,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        type = type,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        errorText = errorText,
        maxLength = maxLength,
        isRequired = isRequired,
        helperText = helperText
    )
}

/**
 * Outlined single/multiline input field that takes in the text as a [TextFieldValue].
 *
 * @param value the input [TextFieldValue] text to be shown in the text field
 * @param onValueChange the callback that is triggered when the input service updates the text. An
 * updated text comes as a parameter of the callback
 * @param modifier the [Modifier] to be applied to this Input Field layout
 * @param enabled controls the enabled state of this text field.
 * When `false`, this text field will be not editable and user input will be ignored. In addition
 * the text field will be styled differently
 * @param readOnly controls the editable state of the text field. When `true`, the text field cannot
 * be modified. However, the user can focus it and copy text from it. Read-only text fields are usually
 * used to display pre-filled forms that the user can't edit
 * @param textStyle the [TextStyle] to be applied to the input text
 * @param label text label above the input field. Use to label or instruct the user on what data to enter.
 * @param innerLabel for text fields, we support the use of inner label text to be displayed in the middle of
 * the text field on mobile
 * @param placeholder the optional placeholder to be displayed when the text field is in focus and the [value] is empty
 * @param leadingIcon the optional leading icon to be displayed at the beginning of the text field container
 * @param trailingIcon the optional trailing icon to be displayed at the end of the text field container
 * @param prefix the optional prefix to be displayed before the input text in the text field
 * @param suffix the optional suffix to be displayed after the input text  in the text field
 * @param type declares that the style of content in this input field is most likely of the specified type
 * @param visualTransformation transforms the visual representation of the input [value]
 * For example, you can use [PasswordVisualTransformation] to create a password text field.
 * By default, no visual transformation is applied
 * @param keyboardOptions software keyboard options that contain configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 * Note that this IME action may be different from what you specified in [KeyboardOptions.imeAction]
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling
 * text field instead of wrapping onto multiple lines. The keyboard will be informed to not show
 * the return key as the [ImeAction]. Note that [maxLines] parameter will be ignored as the maxLines
 * attribute will be automatically set to 1
 * @param maxLines the maximum height for this text field. This parameter is ignored when [singleLine] is `true`
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this TextField
 * in different states
 * @param shape defines the shape of this Input Field's container
 * @param colors the Input Field [TextFieldColors] to be used to resolve the colors used for this
 * Input Field in different states
 * @param errorText if not null, the input field is in the error state and the text will be used as an error
 * message that's placed in the supporting text area space
 * @param maxLength the maximum length for this text field. If this is not null, the value will be used to validate the input
 * field and the max length message will be placed in the supporting text area space
 * @param isRequired if true, a '*' will be appended to the label text, indicating that it is a required field
 * @param helperText an optional helper text to be placed in the supporting text area space. If [errorText] is provided,
 * it will take precedence over the helper text
 */
@Composable
fun OutlinedInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = Constellation.textStyle.body,
    label: String? = null,
    innerLabel: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    type: ContentType? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = Constellation.sizeT3.inputField.shape,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    errorText: String? = null,
    maxLength: Int? = null,
    isRequired: Boolean = false,
    helperText: String? = null
) {
    // This overload has no minLines parameter and always forwards 1, matching the default of the
    // full overload.
    OutlinedInputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        innerLabel = innerLabel,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        type = type,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = 1,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        errorText = errorText,
        maxLength = maxLength,
        isRequired = isRequired,
        helperText = helperText
    )
}

@Composable
private fun InputFieldSubtext(
    colors: TextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    helperText: String?,
    errorText: String?,
    maxLength: Int?,
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    unspecifiedColor: Boolean
) {
    // The built-in message is used only when the length overflows and no errorText was given. A
    // caller's errorText always wins.
    val errorMaxCharOverflow = isError && errorText == null
    val resolvedErrorText = errorText ?: if (errorMaxCharOverflow) {
        stringResource(R.string.cn_inputfield_max_chars_exceeded)
    } else {
        null
    }
    // If there is no message, only the counter is shown, and End pushes it to the right edge.
    // Otherwise SpaceBetween puts the message at the start and the counter at the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = if (resolvedErrorText == null && helperText == null) {
            Arrangement.End
        } else {
            Arrangement.SpaceBetween
        },
        verticalAlignment = Alignment.Top
    ) {
        if (resolvedErrorText != null) {
            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative. The message text next to it carries the meaning for
                // accessibility.
                Icon(
                    painter = painterResource(R.drawable.ic_cn_error_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Constellation.sizeT3.formField.helperAreaIconSize)
                        .testTag("Field With Error Icon"),
                    tint = if (enabled) {
                        Constellation.colorT3.input.helperArea.iconError
                    } else {
                        Constellation.colorT3.input.helperArea.iconDisabled
                    }
                )
                Text(
                    modifier = Modifier
                        .padding(start = Constellation.sizeT3.formField.gapHelperAreaTextToIcon),
                    text = resolvedErrorText,
                    style = Constellation.textStyle.bodyXS.colorUnspecified(),
                    color = supportingTextColor(colors, enabled, true, unspecifiedColor)
                )
            }
        } else if (helperText != null) {
            Text(
                modifier = Modifier.weight(1F),
                text = helperText,
                style = Constellation.textStyle.bodyXS.colorUnspecified(),
                color = supportingTextColor(colors, enabled, false, unspecifiedColor)
            )
        }

        if (maxLength != null) {
            // The counter stays uncoloured, inheriting the field's own supporting colours, unless
            // a custom errorText is shown without an overflow. In that case it gets an explicit
            // non-error colour. For example, with errorText "Required" and 3 of 10 characters, the
            // message takes the error colour but "3/10" does not.
            val textCountUnspecifiedColor = unspecifiedColor && (errorText == null || isError)
            Text(
                modifier = Modifier
                    .padding(start = Constellation.sizeT3.formField.gapHelperAreaTextToCharCount),
                text = "${value.text.length}/$maxLength",
                style = Constellation.textStyle.bodyXS.colorUnspecified(),
                color = supportingTextColor(colors, enabled, isError, textCountUnspecifiedColor)
            )
        }
    }
}

/**
 * Precedence is unspecified, then disabled, then error, then the focused colour. The unfocused
 * supporting colour is never used.
 */
@Composable
private fun supportingTextColor(
    colors: TextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    unspecified: Boolean = true
) = if (unspecified) {
    Color.Unspecified
} else if (!enabled) {
    colors.disabledSupportingTextColor
} else if (isError) {
    colors.errorSupportingTextColor
} else {
    colors.focusedSupportingTextColor
}

/**
 * Builds the label text with an optional " *" marker for required fields.
 */
private fun buildAnnotatedLabelText(
    label: String,
    isRequired: Boolean,
    enabled: Boolean,
    labelColor: Color,
    labelAreaAsteriskAccent: Color
): AnnotatedString = buildAnnotatedString {
    // The outer span also covers the asterisk, so a disabled field's asterisk takes the label
    // colour.
    withStyle(style = SpanStyle(color = labelColor)) {
        append(label)
        if (isRequired) {
            if (enabled) {
                // Only an enabled field shows the accent colour on the asterisk.
                withStyle(style = SpanStyle(color = labelAreaAsteriskAccent)) {
                    append(" *")
                }
            } else {
                append(" *")
            }
        }
    }
}

/**
 * Tab key press in an input field won't move focus and input a '/t' character.
 * This event filter will filter out the tab key event but perform the focus moving as expected.
 */
fun textFieldTabEventFocusFilter(
    keyEvent: KeyEvent,
    focusManager: FocusManager
): Boolean {
    // Only key-down is consumed. Key-up and every other key return false and reach the text field
    // normally.
    return if (keyEvent.nativeKeyEvent.keyCode == NativeKeyEvent.KEYCODE_TAB &&
        keyEvent.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN
    ) {
        // Focus always moves Down, not Next, whatever the layout direction.
        focusManager.moveFocus(FocusDirection.Down)
        // Consuming the event stops the text field from inserting a tab character.
        true
    } else {
        false
    }
}
