/*
 * Renders a minimum and a maximum price field and turns what the user enters into filter update
 * events. The outer composable holds each bound twice, as an int for comparison and as display
 * text, and resets both whenever the matching prop changes. When a field loses focus, its blur
 * callback parses the text, checks the pair and either reports it through onUiEvent or shows an
 * error under that field. PriceInputField handles editing inside each field: it keeps digit-only
 * text, swaps the placeholder in and out as focus changes, and passes the raw text back when focus
 * leaves.
 */
package com.galvedex.android.home.search.filter.price

import android.text.TextUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.hdp.affordability.ui.transformations.CurrencyVisualTransformation
import com.galvedex.android.home.search.filter.common.event.HomesFilterFocusChangeEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.price.filter.R

/**
 * A bound of 0 means no bound, so its field shows the placeholder. Normally a blur emits only when
 * the parsed value differs from the prop; forceUpdate makes every blur run the check and emit,
 * even for an unchanged value.
 */
@Composable
fun PriceMinMaxFieldsFilter(
    modifier: Modifier = Modifier,
    isMonthly: Boolean,
    minValue: Int = 0,
    maxValue: Int = 0,
    forceUpdate: Boolean = false,
    onUiEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    // Keyed on the prop, so a new minValue from the caller replaces whatever the user last
    // entered.
    val minFieldValue = remember(minValue) { mutableIntStateOf(minValue) }
    val maxFieldValue = remember(maxValue) { mutableIntStateOf(maxValue) }

    // Zero and negative props both show as empty text, which the field then replaces with its
    // placeholder.
    val minInputText = remember(minValue) { mutableStateOf(if (minValue > 0) minValue.toString() else "") }
    val maxInputText = remember(maxValue) { mutableStateOf(if (maxValue > 0) maxValue.toString() else "") }

    // Not keyed on the props, so an error survives a prop change until the key block or a blur
    // clears it.
    val showMinError = remember { mutableStateOf(false) }
    val showMaxError = remember { mutableStateOf(false) }

    // Attached to the max field so that a changed minimum can move focus there.
    val maxFieldFocusRequester = remember { FocusRequester() }

    // Changing either parsed bound gives this block a new identity, so state remembered inside
    // each PriceInputField is rebuilt, including its content description.
    key(minFieldValue.intValue, maxFieldValue.intValue) {
        // Any pair where min is not above max is valid, so both error messages are cleared.
        if (minFieldValue.intValue <= maxFieldValue.intValue) {
            showMinError.value = false
            showMaxError.value = false
            // Both props at zero means the filter has no price set, so leftover typed text is
            // cleared.
            if (minValue == 0 && maxValue == 0) {
                minInputText.value = ""
                maxInputText.value = ""
            }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The first composition also runs this callback, because the field's focus effect
            // starts unfocused. With an empty value it receives the placeholder, which parses to 0
            // and so resets the text to empty.
            PriceInputField(
                value = minInputText.value,
                label = stringResource(R.string.min),
                placeholder = stringResource(R.string.no_min),
                description = stringResource(R.string.min_description),
                noValueDescription = stringResource(R.string.min_description_no_value),
                errorText = R.string.price_filter_error_min_bigger_than_max,
                showError = showMinError.value,
                imeAction = ImeAction.Next,
                onBlurCallback = { displayedMinValue ->
                    minFieldValue.intValue = displayedMinValue.toIntOrNull() ?: 0

                    minInputText.value = if (minFieldValue.intValue == 0 && displayedMinValue.isNotEmpty()) {
                        // a zero amount is shown as an empty field
                        ""
                    } else {
                        // Text that does not parse, such as the placeholder, gives a min of 0 and
                        // also ends up as an empty field through the branch above.
                        displayedMinValue
                    }

                    if (forceUpdate || minFieldValue.intValue != minValue) {
                        // The pair is checked again from this side, so any error left on the max
                        // field is stale.
                        showMaxError.value = false

                        // The check only applies when a max is set. For example, max 300 and min
                        // 500 shows the error with no event, while max 0 and min 500 is sent as a
                        // valid update.
                        if (maxFieldValue.intValue in 1..<minFieldValue.intValue) {
                            // If max value exists and is smaller than min, don't give any other callback and display error in min text field
                            showMinError.value = true
                        } else {
                            // The event carries both bounds, not just the one edited, along with
                            // whether prices are monthly.
                            onUiEvent(
                                HomesFilterUiEvent.OnFilterUpdated(
                                    HomesFilterUpdate.HomesFilterSliderUpdate.MinPriceInput(
                                        minFieldValue.intValue,
                                        maxFieldValue.intValue,
                                        monthly = isMonthly
                                    )
                                )
                            )

                            showMinError.value = false
                            showMaxError.value = false
                        }
                        // Focus moves on only when the minimum really changed. A forced update
                        // with the same value leaves focus where it is.
                        if (minFieldValue.intValue != minValue) {
                            maxFieldFocusRequester.requestFocus()
                        }
                    }
                },
                onUiEvent = onUiEvent,
            )

            // Fixed gap between the two fields, taken from the design system's tightest layout
            // spacing.
            Spacer(Modifier.size(size = Constellation.size.spacing.layout.tightest))

            PriceInputField(
                modifier = Modifier.focusRequester(maxFieldFocusRequester),
                value = maxInputText.value,
                label = stringResource(R.string.max),
                placeholder = stringResource(R.string.no_max),
                description = stringResource(R.string.max_description),
                noValueDescription = stringResource(R.string.max_description_no_value),
                errorText = R.string.price_filter_error_max_smaller_than_min,
                showError = showMaxError.value,
                imeAction = ImeAction.Done,
                onBlurCallback = { newValue ->
                    maxFieldValue.intValue = newValue.toIntOrNull() ?: 0

                    maxInputText.value = if (maxFieldValue.intValue == 0 && newValue.isNotEmpty()) {
                        // a zero amount is shown as an empty field
                        ""
                    } else {
                        newValue
                    }

                    if (forceUpdate || maxFieldValue.intValue != maxValue) {
                        // Editing the max rechecks the pair, so an error left on the min field no
                        // longer applies.
                        showMinError.value = false

                        // Same rule as on the min side: max 300 with min 500 shows the error here,
                        // and max 0 is never flagged.
                        if (maxFieldValue.intValue in 1..<minFieldValue.intValue) {
                            // If max value exists and is smaller than min, don't give any other callback and display error in max text field
                            showMaxError.value = true
                        } else {
                            onUiEvent(
                                HomesFilterUiEvent.OnFilterUpdated(
                                    HomesFilterUpdate.HomesFilterSliderUpdate.MaxPriceInput(
                                        minFieldValue.intValue,
                                        maxFieldValue.intValue,
                                        monthly = isMonthly
                                    )
                                )
                            )
                            showMaxError.value = false
                        }
                    }
                },
                onUiEvent = onUiEvent,
            )
        }
    }
}

/**
 * Renders one price field that takes only digits and reports its text upward through
 * onBlurCallback each time it loses focus. The weight modifier comes from RowScope, which splits
 * the row evenly between the two fields.
 */
@Composable
private fun RowScope.PriceInputField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    placeholder: String,
    description: String,
    noValueDescription: String,
    errorText: Int,
    showError: Boolean,
    imeAction: ImeAction,
    onBlurCallback: (price: String) -> Unit,
    onUiEvent: (HomesFilterUiEvent) -> Unit,
) {
    val visualTransformation = remember { CurrencyVisualTransformation() }
    val focusManager = LocalFocusManager.current
    // Built once from the first value, with a literal dollar sign before the number, for example
    // the description followed by "$500". It is refreshed only when the parent's key block
    // recreates this field.
    val priceFilterContentDescription =
        remember { mutableStateOf(if (value.isNotEmpty()) "$description $$value" else "$description $noValueDescription") }
    // The initial text is replaced on every composition by the focused or unfocused string below.
    val inputFieldEditingState = remember { mutableStateOf("Double tap to edit") }

    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // While unfocused, an empty value shows the placeholder as real text, not as a hint, so blur
    // and edit code must handle that text.
    val innerTextFieldValue = remember(value) { mutableStateOf(value.ifEmpty { if (isFocused) "" else placeholder }) }

    inputFieldEditingState.value = if (isFocused) stringResource(R.string.input_content_state_focused)
    else stringResource(R.string.input_content_state_not_focused)

    OutlinedInputField(
        value = innerTextFieldValue.value,
        onValueChange = {
            if (TextUtils.isDigitsOnly(it)) {
                // TextUtils.isDigitsOnly returns true for an empty string, so clearing the field
                // is accepted.
                innerTextFieldValue.value = it
            } else {
                // Any input containing a non-digit is dropped, so the field keeps its previous
                // text. If that text is empty and the field is unfocused, the placeholder is shown
                // instead.
                innerTextFieldValue.value = innerTextFieldValue.value.ifEmpty { if (isFocused) "" else placeholder }
            }
        },
        modifier = modifier
            .weight(weight = 1f)
            .clearAndSetSemantics {
                // clearAndSetSemantics replaces the inner text field's semantics, so this tag and
                // description are all that tests and screen readers see.
                testTag = "$label - InputPriceFilter"
                contentDescription = "${priceFilterContentDescription.value}, ${inputFieldEditingState.value}"
            }
            .fillMaxWidth(),
        label = label,
        leadingIcon = { if (isFocused || value.isNotEmpty()) Text(stringResource(R.string.min_max_prefix)) },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        maxLines = 1,
        errorText = if (showError) stringResource(errorText) else null,
        interactionSource = interactionSource,
    )

    // Runs on first composition and on every focus change; clearing focus with the Done action
    // ends up here too.
    LaunchedEffect(key1 = isFocused) {
        if (isFocused.not()) {
            // Hands over the text before the placeholder is put back, so the parent never gets the
            // placeholder from a real blur.
            onBlurCallback(innerTextFieldValue.value)
            innerTextFieldValue.value = innerTextFieldValue.value.ifEmpty { placeholder }
        } else {
            // On focus, the placeholder text is removed so the user types into an empty field or
            // into the current value.
            innerTextFieldValue.value = value.ifEmpty { "" }
        }
        // Every focus change, in either direction, is reported, including the unfocused state at
        // first composition.
        onUiEvent(HomesFilterUiEvent.OnFocusChange(HomesFilterFocusChangeEvent.PriceInputFocusChange(isFocused)))
    }
}
