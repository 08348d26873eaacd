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
import com.galvedex.android.hdp.affordability.ui.impl.state.HomeInsuranceState

/**
 * Composable function to display the input view for homeowner's insurance.
 *
 * @param state State data related to the user's homeowner's insurance.
 * @param onHomeInsuranceUpdate Callback to notify the parent when the homeowner's insurance input updates.
 * @param currencyInputValidator Callback to validate the inputted text for homeowner's insurance.
 */
@ExperimentalMaterial3Api
@Composable
internal fun HomeInsuranceComposable(
    state: HomeInsuranceState,
    onHomeInsuranceUpdate: (String) -> Unit,
    currencyInputValidator: (String) -> Boolean
) {
    // Read from state.yearlyAmount only on first composition, then saved across configuration
    // changes; a newer yearlyAmount from the parent does not replace text already held here.
    var currentText by rememberSaveable { mutableStateOf(state.yearlyAmount.inputValue) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.home_insurance_description))
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        // onHomeInsuranceUpdate fires only on commit (the done action or focus loss) with the last
        // accepted text, so text still being typed never reaches the parent.
        CurrencyInputField(
            value = currentText,
            onValueChange = { inputValue ->
                if (currencyInputValidator(inputValue)) {
                    // Only validated text is stored; a rejected keystroke leaves the previous
                    // value shown.
                    currentText = inputValue
                }
            },
            label = stringResource(id = R.string.amount_label),
            onCommit = {
                onHomeInsuranceUpdate(currentText)
            }
        ) {
            Text(text = "$")
        }
    }
}
