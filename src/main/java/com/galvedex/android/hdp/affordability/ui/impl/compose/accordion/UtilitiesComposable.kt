/*
 * Renders four currency fields for water/sewer, gas, internet and electric costs in two rows of
 * two, each keeping its own text in saved local state seeded from UtilitiesState. Keystrokes pass
 * through currencyInputValidator before they change that local text, and only a commit hands the
 * text to the matching change callback. Error messages come back through state and show as each
 * field's supporting text, so the parent must recompose with new error strings after a commit for
 * them to update.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.galvedex.android.hdp.affordability.ui.impl.state.UtilitiesState

/**
 * The change callbacks default to no-ops, so a caller that omits one gets a field that edits but
 * never reports; the validator has no default and must be supplied.
 */
@Composable
@ExperimentalMaterial3Api
@Suppress("LongParameterList")
fun UtilitiesComposable(
    state: UtilitiesState,
    onWaterChange: (String) -> Unit = {},
    onGasChange: (String) -> Unit = {},
    onInternetChange: (String) -> Unit = {},
    onElectricChange: (String) -> Unit = {},
    currencyInputValidator: (String) -> Boolean,
) {
    // rememberSaveable has no keys, so each of the four holders reads its inputValue only on first
    // composition and keeps its text across configuration changes; later changes to state's input
    // values do not reach the fields.
    var waterState by rememberSaveable {
        mutableStateOf(state.water.inputValue)
    }
    var gasState by rememberSaveable {
        mutableStateOf(state.gas.inputValue)
    }
    var internetState by rememberSaveable {
        mutableStateOf(state.internet.inputValue)
    }
    var electricState by rememberSaveable {
        mutableStateOf(state.electric.inputValue)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) on both fields splits the row width equally after the spacing gap, and top
        // alignment keeps the pair level when only one shows supporting text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top
        ) {
            // Edits rejected by currencyInputValidator are dropped, so the field keeps its last
            // accepted text. The parent is told the value only on commit (IME action or focus loss). Until then,
            // waterError reflects the last submitted value, not what is on screen.
            CurrencyInputField(
                modifier = Modifier.weight(1f),
                value = waterState,
                onValueChange = { value ->
                    if (currencyInputValidator(value)) waterState = value
                },
                label = stringResource(id = R.string.water_sewer_label),
                supportingText = state.waterError,
                onCommit = { onWaterChange(waterState) },
            ) {
                // The "$" goes in as the field's trailing content lambda.
                Text(text = "$")
            }
            // This field uses the same reject-or-accept edit and commit pattern as the water
            // field, writing gasState and reporting through onGasChange.
            CurrencyInputField(
                modifier = Modifier.weight(1f),
                value = gasState,
                onValueChange = { value ->
                    if (currencyInputValidator(value)) gasState = value
                },
                label = stringResource(id = R.string.gas_label),
                supportingText = state.gasError,
                onCommit = { onGasChange(gasState) },
            ) {
                Text(text = "$")
            }
        }
        // The second row repeats the first row's layout for internet and electric.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top
        ) {
            CurrencyInputField(
                modifier = Modifier.weight(1f),
                value = internetState,
                onValueChange = { value ->
                    if (currencyInputValidator(value)) internetState = value
                },
                label = stringResource(id = R.string.internet_label),
                supportingText = state.internetError,
                onCommit = { onInternetChange(internetState) },
            ) {
                Text(text = "$")
            }
            // onCommit reads electricState through its delegate when it runs, so it sends the
            // latest accepted text rather than the text at composition time.
            CurrencyInputField(
                modifier = Modifier.weight(1f),
                value = electricState,
                onValueChange = { value ->
                    if (currencyInputValidator(value)) electricState = value
                },
                label = stringResource(id = R.string.electric_label),
                supportingText = state.electricError,
                onCommit = { onElectricChange(electricState) },
            ) {
                Text(text = "$")
            }
        }
    }
}
