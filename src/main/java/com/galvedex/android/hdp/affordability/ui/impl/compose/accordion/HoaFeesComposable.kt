package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.CurrencyInputField
import com.galvedex.android.hdp.affordability.ui.impl.state.HoaFeesState

/**
 * Composable function to display the input view for HOA fees.
 *
 * @param state State data related to the user's HOA fees.
 * @param onHoaUpdate Callback to notify the parent when the HOA fees input updates.
 * @param currencyInputValidator Callback to validate the inputted text for HOA fees.
 */
@ExperimentalMaterial3Api
@Composable
internal fun HoaFeesComposable(
    state: HoaFeesState,
    onHoaUpdate: (String) -> Unit,
    currencyInputValidator: (String) -> Boolean
) {
    // Seeded from state only on first composition and kept across configuration changes, so later
    // changes to state.monthlyAmount do not reset the text.
    var currentText by rememberSaveable { mutableStateOf(state.monthlyAmount.inputValue) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.hoa_fees_description))
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        // The parent hears about edits only through onCommit (the done action or focus loss), so
        // text still being typed never reaches onHoaUpdate.
        CurrencyInputField(
            value = currentText,
            onValueChange = { inputValue ->
                if (currencyInputValidator(inputValue)) {
                    // Input the validator rejects is dropped, so the field keeps its previous text
                    // rather than showing invalid characters.
                    currentText = inputValue
                }
            },
            label = stringResource(id = R.string.hoa_label),
            onCommit = {
                onHoaUpdate(currentText)
            }
        ) {
            Text(text = "$")
        }
    }
}
