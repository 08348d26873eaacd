/*
 * Builds the mortgage-calculator accordion from six fixed row composables, each wiring one section
 * of MortgageAccordionState to the viewmodel's update and validation calls, and shows them inside
 * an Accordion whose count and headers come from state.titles. Expansion flags live in a
 * remembered snapshot list with one entry per title, and the accordion reads and flips them by
 * index. AccordionTitle draws each header with an optional colored dot and trailing extra text.
 * updateIfFocusLost lets text fields run a block once focus leaves them.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.accordion.HoaFeesComposable
import com.galvedex.android.hdp.affordability.ui.impl.compose.accordion.HomeInsuranceComposable
import com.galvedex.android.hdp.affordability.ui.impl.compose.accordion.MortgageInsuranceComposable
import com.galvedex.android.hdp.affordability.ui.impl.compose.accordion.PrincipalAndInterestComposable
import com.galvedex.android.hdp.affordability.ui.impl.compose.accordion.PropertyTaxesComposable
import com.galvedex.android.hdp.affordability.ui.impl.compose.accordion.UtilitiesComposable
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionState
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard

/**
 * The Mortgage Calculator type of accordion within the Monthly Cost Calculator surface
 *
 * @param modifier composable modifier
 * @param state Accordion state
 * @param viewModel [MonthlyCostCalculatorViewModel] MCC viewModel
 */
@Composable
fun MortgageCalculatorAccordion(
    modifier: Modifier = Modifier,
    state: MortgageAccordionState,
    viewModel: MonthlyCostCalculatorViewModel
) {
    // Rows are matched to titles by position: the Accordion's item index picks the lambda at the
    // same index, so state.titles must list sections in this order and hold at most six entries.
    val accordionRowComposables =
        listOf<@Composable () -> Unit>(
            {
                // Text input here is checked with validateCurrencyInput, the same validator later
                // passed to the home insurance, HOA and utilities rows.
                PrincipalAndInterestComposable(
                    state = state.principalAndInterestState,
                    viewModel = viewModel,
                    currencyInputValidator = { newInput ->
                        viewModel.validateCurrencyInput(newInput)
                    }
                )
            },
            {
                // This row takes no validator; it only forwards each changed value to
                // includeMortgageInsuranceChange.
                MortgageInsuranceComposable(
                    state = state.mortgageInsuranceState,
                    onMortgageInsuranceChanged = {
                        viewModel.includeMortgageInsuranceChange(it)
                    }
                )
            },
            {
                // The tax rate is the one field checked with validatePercentageInput instead of
                // the currency validator.
                PropertyTaxesComposable(
                    state = state.propertyTaxesState,
                    onPropertyTaxRateUpdate = { newValue ->
                        viewModel.updatePropertyTaxRate(newValue)
                    },
                    isValid = { newInput ->
                        viewModel.validatePercentageInput(newInput)
                    }
                )
            },
            {
                HomeInsuranceComposable(
                    state = state.homeInsuranceState,
                    onHomeInsuranceUpdate = { newValue ->
                        viewModel.updateHomeInsurance(newValue)
                    },
                    currencyInputValidator = { newInput ->
                        viewModel.validateCurrencyInput(newInput)
                    }
                )
            },
            {
                HoaFeesComposable(
                    state = state.hoaFeesState,
                    onHoaUpdate = { newValue ->
                        viewModel.updateHoa(newValue)
                    },
                    currencyInputValidator = { newInput ->
                        viewModel.validateCurrencyInput(newInput)
                    }
                )
            },
            {
                // Four separate update callbacks, one per utility, all share a single currency
                // validator.
                UtilitiesComposable(
                    state = state.utilitiesState,
                    onWaterChange = { newValue ->
                        viewModel.updateWater(newValue)
                    },
                    onGasChange = { newValue ->
                        viewModel.updateGas(newValue)
                    },
                    onInternetChange = { newValue ->
                        viewModel.updateInternet(newValue)
                    },
                    onElectricChange = { newValue ->
                        viewModel.updateElectric(newValue)
                    },
                    currencyInputValidator = { newInput ->
                        viewModel.validateCurrencyInput(newInput)
                    }
                )
            }
        )

    // The flag list is sized from state.titles on first composition only; remember without keys
    // keeps the same list across recompositions.
    val isExpanded =
        remember {
            // For three titles this yields [true, false, false], so only the first section starts
            // open.
            state.titles.mapIndexed { index, _ -> index == 0 } // Expand the first element
                .toMutableStateList()
        }

    Column(modifier = modifier) {
        HdpSpokeCard {
            // Each callback writes only its own index, so sections open and close independently
            // and opening one never closes another; writes to the snapshot list trigger
            // recomposition.
            Accordion(
                itemCount = state.titles.size,
                itemTitle = {
                    AccordionTitle(
                        state.titles[it].title,
                        state.titles[it].extraTitle,
                        state.titles[it].colorProvider
                    )
                },
                isItemExpanded = { isExpanded[it] },
                onItemExpand = { isExpanded[it] = true },
                onItemCollapse = { isExpanded[it] = false }
            ) {
                accordionRowComposables[it]()
            }
        }

        // Footnote shown under the card, separated from it by the default spacing.
        Text(
            text = stringResource(id = R.string.accordion_bottom_label),
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodyXS
        )
    }
}

@Composable
fun AccordionTitle(title: String, extraTitle: String?, colorProvider: (@Composable () -> Color)?) {

    // SpaceBetween together with the title's weight pushes the extra title to the row's end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start padding stays zero when there is no dot, so the title sits flush with the row's
        // start.
        var padStart = 0.dp
        if (colorProvider != null) {
            padStart = Constellation.size.spacing.layout.tightest
            // colorProvider is composable, so it must be called here during composition; the
            // resulting Color is captured for the draw lambda, which runs later outside
            // composition.
            val color = colorProvider()

            Box(
                modifier = Modifier
                    .width(Constellation.size.dimension.indicator.lg)
                    .height(Constellation.size.dimension.indicator.lg),
                contentAlignment = Alignment.TopStart
            ) {
                // drawCircle with its default radius and center draws a circle of half the smaller
                // side, centered, so it fills the square indicator box.
                Canvas(modifier = Modifier.matchParentSize(), onDraw = {
                    drawCircle(color)
                })
            }
        }

        // weight(1f) gives the title whatever width the dot and extra title leave, so a long title
        // is squeezed rather than pushing the extra title out.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = padStart,
                    end = Constellation.size.spacing.default
                ),
            style = Constellation.textStyle.body
        )

        // A null extraTitle leaves the row with only the optional dot and the title.
        if (extraTitle != null) {
            Text(
                text = extraTitle,
                style = Constellation.textStyle.bodyBold
            )
        }
    }
}

/**
 * A modifier that checks if the current text field used in the accordion has focus lost.
 * If that's the case, execute a provided block.
 *
 * @param block The block to be executed when focus is lost
 */
internal fun Modifier.updateIfFocusLost(isLaunched: Boolean, block: () -> Unit): Modifier {
    // When isLaunched is false, block never runs whatever the focus does; when true, every
    // callback that reports an unfocused state runs block, so it can run more than once for one
    // field.
    return this.onFocusChanged { focusState ->
        // Focus changes are ignored until the text field was launched.
        if (isLaunched && !focusState.isFocused) {
            block()
        }
    }
}
