/*
 * Renders the interest rate filter as a labelled decimal text field and reports every edit through
 * onFilterUpdate. The typed text and the focus flag live in remembered state. Each edit is checked
 * before it is stored and reported. The spoken description is rebuilt on each recomposition from
 * focus and whether text is present. The label with its info icon is drawn only when a
 * filterProvider is given.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import com.galvedex.android.home.search.filter.forsale.R as ForSaleR

/**
 * Interest Rate% filter UI component
 * @param onFilterUpdate the callback when users input and editTextUpdate is made
 */
@Composable
fun InterestRateFilter(
    modifier: Modifier = Modifier,
    inputState: EditTextFilterState = EditTextFilterState(),
    filterProvider: CommonFilterProvider? = null,
    onFilterUpdate: (update: HomesFilterUpdate.HomesFilterEditTextUpdate) -> Unit = {},
) {

    // Used by the keyboard action below to clear focus on any IME action, which flips
    // isFocusedState back to false through onFocusChanged.
    val focusManager = LocalFocusManager.current
    val isFocusedState = remember { mutableStateOf(false) }
    // Seeded once from inputState.text, so later changes to that text don't reach the field; only
    // isReset clears it.
    val inputText = remember { mutableStateOf(inputState.text ?: "") }

    val defaultA11yState: String = stringResource(id = R.string.input_field_accessibility_double_tap_to_edit)
    val a11yState = remember {
        mutableStateOf(defaultA11yState)
    }

    // Runs on every recomposition while isReset stays true, so the field keeps showing empty text
    // for as long as the flag holds.
    if (inputState.isReset) {
        inputText.value = ""
    }

    // Priority is editing first, then holding non-blank text, then the default hint.
    val a11yStateTemp: String = if (isFocusedState.value) {
        stringResource(id = R.string.input_field_accessibility_editing)
    } else if (inputText.value.isNotBlank()) {
        stringResource(id = R.string.input_field_accessibility_double_tap_to_edit_text)
    } else {
        defaultA11yState
    }
    a11yState.value = a11yStateTemp

    val label = stringResource(id = ForSaleR.string.homes_filter_interest_rate)
    filterProvider?.BuildFilterLabelWithMoreInfoIcon(
        modifier = Modifier,
        label = label,
        moreInfo = stringResource(id = ForSaleR.string.homes_filter_interest_rate_info_dialog_text)
    )

    OutlinedInputField(
        value = inputText.value,
        onValueChange = { value ->
            val checkedValue = value.let { v ->
                if (Regex("^(\\d*\\.?\\d*)?$").matches(v)) {
                    // max value that can be set is 100
                    if (v.toDoubleOrNull()?.let { it <= 100.00 } != false) v else inputText.value
                } else {
                    // A rejected edit keeps the current text unchanged.
                    inputText.value
                }
            }
            inputText.value = checkedValue
            onFilterUpdate(HomesFilterUpdate.HomesFilterEditTextUpdate.InterestRate(inputText.value))
        },
        modifier = modifier
            .onFocusChanged {
                isFocusedState.value = it.isFocused
            }
            .clearAndSetSemantics {
                // Replaces the field's own semantics, so screen readers announce only the label
                // and the current state phrase.
                this.contentDescription = "$label, ${a11yState.value}"
            }
        ,
        trailingIcon = { Text(stringResource(id = ForSaleR.string.homes_filter_interest_rate_input_field_trailing_icon)) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onAny = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        maxLines = 1
    )
}
