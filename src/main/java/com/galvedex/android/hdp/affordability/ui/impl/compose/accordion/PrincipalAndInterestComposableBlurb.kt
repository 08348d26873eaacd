/*
 * The mortgage calculator's principal and interest section with the pre-approval blurb above the
 * home price.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.accordion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.CurrencyInputField
import com.galvedex.android.hdp.affordability.ui.impl.compose.PercentageInputField
import com.galvedex.android.hdp.affordability.ui.impl.state.PrincipalAndInterestState
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel

@Composable
internal fun PrincipalAndInterestComposable(
    state: PrincipalAndInterestState,
    viewModel: MonthlyCostCalculatorViewModel,
    currencyInputValidator: (String) -> Boolean
) {
    // Keyed on the incoming value, so the local edit buffer is replaced whenever the view model
    // publishes a new home price. Otherwise it would survive configuration changes and show stale
    // text.
    val homePriceState = rememberSaveable(state.homePrice.inputValue) {
        mutableStateOf(state.homePrice.inputValue)
    }

    val downPaymentState = rememberSaveable(state.downPayment.inputValue) {
        mutableStateOf(state.downPayment.inputValue)
    }

    // Reset whenever the view model recomputes the percentage, such as after a down payment
    // change.
    val downPaymentPercentageState = rememberSaveable(state.downPaymentPercentage) {
        mutableStateOf(state.downPaymentPercentage)
    }

    val loanInterestState = rememberSaveable(state.loanInterest) {
        // The buffer holds text. Because the key is the raw value, a new upstream rate resets what
        // is shown.
        mutableStateOf(state.loanInterest.toString())
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.preApprovalBlurb?.let {
            Text(
                text = it,
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodyXS
            )
            // The spacer appears only with the blurb, so there is no gap above the home price when
            // there is no blurb.
            Spacer(Modifier.height(Constellation.size.spacing.tight))
        }

        CurrencyInputField(
            currencyValue = homePriceState.value,
            onInputChanged = {
                if (currencyInputValidator(it)) {
                    // Rejected input leaves the previous text in place. The view model only sees
                    // the value when editing ends.
                    homePriceState.value = it
                }
            },
            label = stringResource(R.string.home_price_label),
            tag = state.homePriceError,
            onEndEditing = {
                viewModel.updateHomePrice(homePriceState.value)
            }
        )
        Spacer(Modifier.height(Constellation.size.spacing.default))

        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top
        ) {
            CurrencyInputField(
                modifier = Modifier.weight(1f),
                currencyValue = downPaymentState.value,
                onInputChanged = {
                    if (currencyInputValidator(it)) {
                        downPaymentState.value = it
                        // Each accepted keystroke goes to the view model as a display-only update.
                        // The full update waits for end of editing.
                        viewModel.updateDownPaymentUIOnly(it)
                    }
                },
                label = stringResource(R.string.down_payment_label),
                tag = state.downPaymentError,
                onEndEditing = {
                    viewModel.updateDownPayment(downPaymentState.value)
                }
            )

            PercentageInputField(
                modifier = Modifier.weight(1f),
                percentage = downPaymentPercentageState.value,
                label = stringResource(R.string.percentage_label),
                tag = state.percentageError,
                onInputChanged = {
                    downPaymentPercentageState.value = it
                },
                onEndEditing = { viewModel.updateDownPaymentPercentage(downPaymentPercentageState.value) },
                validate = { viewModel.validatePercentageInput(it) }
            )
        }
        Spacer(Modifier.height(Constellation.size.spacing.default))

        ExposedDropdown(
            itemList = state.loanTypes.map { viewModel.getLoanTypeLabel(it) },
            selectionIndex = state.loanProgram.let { state.loanTypes.indexOf(it) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.affordability_mortgage_insurance),
            onOptionSelected = { index, _ ->
                viewModel.updateLoanType(state.loanTypes[index])
            }
        )
        Spacer(Modifier.height(Constellation.size.spacing.default))

        PercentageInputField(
            percentage = loanInterestState.value,
            label = stringResource(R.string.interest_rate_label),
            onInputChanged = {
                loanInterestState.value = it
            },
            onEndEditing = { viewModel.updateInterestRate(loanInterestState.value) },
            validate = { viewModel.validatePercentageInput(it) },
            tag = state.loanInterestError
        )
        Spacer(Modifier.height(Constellation.size.spacing.default))

        Text(
            text = stringResource(R.string.see_current_rates),
            modifier = Modifier.clickable { viewModel.seeCurrentRateClicked() },
            color = Constellation.color.text.link,
            style = Constellation.textStyle.bodyBold
        )
    }
}
