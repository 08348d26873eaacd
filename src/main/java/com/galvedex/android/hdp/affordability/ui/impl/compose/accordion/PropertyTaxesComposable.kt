/*
 * Renders the property-tax section of the affordability accordion: a description, the home price,
 * an editable tax rate, a divider and the estimated annual amount. The tax-rate text lives in
 * local saveable state seeded from state.taxRate. Each keystroke passes through isValid before
 * that state changes. Only the field's final value is reported to the caller through
 * onPropertyTaxRateUpdate. The displayed amounts come from the state already formatted.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.PercentageInputField
import com.galvedex.android.hdp.affordability.ui.impl.state.PropertyTaxesState

/**
 * This is an opt-in marker annotation, so callers must also opt in to the experimental Material3
 * API.
 */
@ExperimentalMaterial3Api
@Composable
fun PropertyTaxesComposable(
    state: PropertyTaxesState,
    onPropertyTaxRateUpdate: (String) -> Unit,
    isValid: (String) -> Boolean = { true }
) {
    // The text is seeded once and survives recomposition and configuration changes; because no
    // keys are passed, a later change to state.taxRate does not replace text already shown.
    val taxRateText = rememberSaveable { mutableStateOf(state.taxRate.toString()) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.property_taxes_description),
            style = Constellation.textStyle.body
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal weights give the label and the price half the row each, with the price
            // right-aligned.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.home_price_label),
                style = Constellation.textStyle.bodyBold,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = state.homePrice.formattedAmount,
                textAlign = TextAlign.End,
                style = Constellation.textStyle.body
            )
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 2 against the field's 1 gives the label two thirds of the row width.
            Text(
                modifier = Modifier.weight(2f),
                text = stringResource(R.string.x_tax_rate),
                style = Constellation.textStyle.bodyBold
            )
            // A rejected edit is dropped, so the field keeps its previous text; the final value is
            // stored as given and then sent upward.
            PercentageInputField(
                modifier = Modifier.weight(1f),
                taxRateText.value,
                onValueChange = {
                    if (isValid(it)) taxRateText.value = it
                },
                onFinalValue = {
                    taxRateText.value = it
                    onPropertyTaxRateUpdate(taxRateText.value)
                },
            )
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        HorizontalLineDivider()
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.estimated_amount_label),
                style = Constellation.textStyle.bodyBold
            )
            // The annual amount is not recomputed here from the typed rate; it changes only when
            // the caller supplies a new state.
            Text(
                text = stringResource(
                    R.string.estimated_amount_annual,
                    state.annualAmount.formattedAmount
                ),
                style = Constellation.textStyle.body
            )
        }
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    }
}
