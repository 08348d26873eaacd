/*
 * Turns mortgage cost inputs into display state for two views: a main summary and a spoke detail
 * screen that the user edits field by field. Inputs set through
 * updateMonthlyCostCalculatorInputsState go into a StateFlow whose collector builds the main
 * calculator, pie, legend and line chart states and then forwards the same inputs to a replaying
 * shared flow. A second collector on that shared flow records latestInputs and rebuilds the spoke
 * states plus the accordion state. Each edit method parses text, then either emits a copy of
 * latestInputs to the shared flow or writes an error string into the accordion state.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import android.icu.text.NumberFormat
import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.linechart.LineChartState
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionState
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartLegendState
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LineChartStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.MonthlyCostCalculatorStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.MortgageAccordionStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.MortgageUriStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.PieChartStateBuilder
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.resource.provider.StringProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.text.ParseException
import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted factory below, so maxLegendRows and eventHandler come from the caller
 * and the remaining dependencies are injected.
 */
class MonthlyCostCalculatorViewModel @AssistedInject constructor(
    @Assisted private val maxLegendRows: Int?,
    @Assisted private val eventHandler: (HdpUserEvent) -> Unit,
    private val stringProvider: StringProvider,
    pieChartStateBuilder: PieChartStateBuilder,
    monthlyCostCalculatorStateBuilder: MonthlyCostCalculatorStateBuilder,
    mortgageAccordionStateBuilder: MortgageAccordionStateBuilder,
    private val mortgageUriStateBuilder: MortgageUriStateBuilder,
    lineChartStateBuilder: LineChartStateBuilder
) : ViewModel() {

    /**
     * Written only by the spoke collector, so it holds the inputs behind the current spoke states;
     * until the first spoke emission it is null and every edit method emits null, which the
     * collector's filterNotNull drops.
     */
    var latestInputs: MonthlyCostCalculatorInputs? = null

    /**
     * Starts null and is filtered, so nothing is built until inputs are first set; as a StateFlow
     * it skips a value equal to the current one, so setting identical inputs again does not
     * rebuild anything.
     */
    private val _monthlyCostCalculatorInputs = MutableStateFlow<MonthlyCostCalculatorInputs?>(null)

    private val _monthlyCostCalculatorState = MutableStateFlow<MonthlyCostCalculatorState?>(null)
    private val _pieChartState = MutableStateFlow<PieChartState?>(null)
    private val _pieChartLegendState = MutableStateFlow<PieChartLegendState?>(null)
    private val _lineChartState = MutableStateFlow<LineChartState?>(null)
    val pieChartLegendState = _pieChartLegendState.asStateFlow()
    val pieChartState = _pieChartState.asStateFlow()
    val lineChartState = _lineChartState.asStateFlow()
    val monthlyCostCalculatorState = _monthlyCostCalculatorState.asStateFlow()

    /**
     * replay = 1 keeps the last emitted inputs for a collector that subscribes late; nullable
     * because edit methods emit latestInputs?.copy(...), which is null before any inputs arrive.
     */
    private val _spokeMonthlyCostCalculatorInputs =
        MutableSharedFlow<MonthlyCostCalculatorInputs?>(replay = 1)
    /**
     * Seeded from the main state's value at construction time, which is still null here, so every
     * spoke state starts null like the main ones.
     */
    private val _spokeMonthlyCostCalculatorState =
        MutableStateFlow(_monthlyCostCalculatorState.value)
    private val _spokePieChartState = MutableStateFlow(pieChartState.value)
    private val _spokePieChartLegendState = MutableStateFlow(pieChartLegendState.value)
    private val _spokeLineChartState = MutableStateFlow<LineChartState?>(null)

    /**
     * Filled only by the spoke collector, and the edit methods write field errors into it directly
     * without going through the inputs flow.
     */
    private val _mortgageAccordionState = MutableStateFlow<MortgageAccordionState?>(null)

    val spokePieChartLegendState = _spokePieChartLegendState.asStateFlow()
    val spokePieChartState = _spokePieChartState.asStateFlow()
    val spokeLineChartState = _spokeLineChartState.asStateFlow()
    val spokeMonthlyCostCalculatorState = _spokeMonthlyCostCalculatorState
    /**
     * Fixed to US formatting, so parseValue reads a dot as the decimal separator no matter which
     * locale the device uses.
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)

    val mortgageAccordionState = _mortgageAccordionState.asStateFlow()

    /**
     * The two collectors chain together: main inputs pass through the first collector and reach
     * the second by way of the shared flow, while edit methods feed only the second.
     */
    init {
        val monthlyScope = viewModelScope
        monthlyScope.launch {
            _monthlyCostCalculatorInputs
                .filterNotNull()
                .collect { pcs ->
                    _monthlyCostCalculatorState.value = monthlyCostCalculatorStateBuilder.build(pcs)
                    // The pie builder only learns whether a legend row limit exists; the actual
                    // cut is applied afterwards in toPieChartLegendState.
                    _pieChartState.value = pieChartStateBuilder.build(
                        _monthlyCostCalculatorState.value,
                        maxLegendRows != null
                    )
                    // The main chart groups items with CombineAfter(2), whereas the spoke chart
                    // below uses None and so shows every item separately.
                    _lineChartState.value = lineChartStateBuilder.build(
                        _monthlyCostCalculatorState.value,
                        LineChartStateBuilder.LineChartItemGroupingType.CombineAfter(2)
                    )
                    _pieChartLegendState.value =
                        _pieChartState.value?.let { it.toPieChartLegendState(maxLegendRows) }
                    // Forwarding the outer inputs resets the spoke pipeline and latestInputs to
                    // them, so any spoke edits made earlier are replaced whenever new main inputs
                    // arrive.
                    _spokeMonthlyCostCalculatorInputs.emit(pcs)
                }
        }

        monthlyScope.launch {
            _spokeMonthlyCostCalculatorInputs
                .filterNotNull()
                .collect { pcs ->
                    latestInputs = pcs
                    // Rebuilt from the same builder as the main state, but from the edited inputs,
                    // so the two sets diverge after any edit.
                    val state = monthlyCostCalculatorStateBuilder.build(pcs)
                    _spokeMonthlyCostCalculatorState.value = state
                    _spokePieChartState.value =
                        pieChartStateBuilder.build(state, maxLegendRows != null)
                    _spokePieChartLegendState.value =
                        _spokePieChartState.value?.let { it.toPieChartLegendState(maxLegendRows) }
                    // The accordion builder is the only one that receives the raw inputs alongside
                    // the built state.
                    _mortgageAccordionState.value = mortgageAccordionStateBuilder.build(pcs, state)
                    _spokeLineChartState.value = lineChartStateBuilder.build(
                        _spokeMonthlyCostCalculatorState.value,
                        LineChartStateBuilder.LineChartItemGroupingType.None
                    )
                }
        }
    }

    /**
     * Lets callers create the view model with a nullable legend row limit and a callback that
     * receives the events produced by seeCurrentRateClicked.
     */
    @AssistedFactory
    interface MonthlyCostCalculatorViewModelFactory {
        fun create(
            maxLegendRows: Int?,
            eventHandler: (HdpUserEvent) -> Unit
        ): MonthlyCostCalculatorViewModel
    }

    /**
     * A null chart gives a null legend, and a null limit keeps every slice; otherwise the limit is
     * clamped to the slice count, so with 5 slices a limit of 3 keeps 3, a limit of 10 keeps 5 and
     * a limit of -2 keeps none.
     */
    private fun PieChartState?.toPieChartLegendState(maxLegendRows: Int?): PieChartLegendState? =
        this?.let { chartState ->
            PieChartLegendState(
                title = chartState.title,
                slices = maxLegendRows
                    ?.let { takeSliceCount ->
                        chartState.slices.take(takeSliceCount.coerceIn(0..chartState.slices.size))
                    }
                    ?: chartState.slices
            )
        }

    /**
     * The entry point for the main pipeline; edit methods never write here, so this flow keeps
     * whatever inputs were last passed in.
     */
    fun updateMonthlyCostCalculatorInputsState(
        monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs
    ) {
        _monthlyCostCalculatorInputs.value = monthlyCostCalculatorInputs
    }

    fun updateHomePrice(value: String) {
        // Prices below 5,000 are raised to 5,000, so "3000" is treated as 5000; text that is not a
        // plain integer yields null and leads to the error branch.
        val wholeNumber = parseInt(value, 5_000)
        wholeNumber?.let {
            // The down payment is recomputed to keep the same percentage: a price of 400000 at the
            // default 20.0 gives 0.2 * 400000 = 80000.0.
            val downPaymentPercent = latestInputs?.downPaymentPercent ?: 20.0
            val newDownPayment = percentageToRate(downPaymentPercent) * it
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(
                    price = it,
                    downPaymentAmount = newDownPayment
                )
            )
        } ?: _mortgageAccordionState.update { currentState ->
            val principalAndInterestState = currentState?.principalAndInterestState
            // The error is written only when accordion state and its principal-and-interest state
            // both exist; otherwise the update result is null.
            val updatedPrincipalAndInterestState =
                if (currentState == null || principalAndInterestState == null) {
                    null
                } else {
                    principalAndInterestState.copy(
                        homePriceError = stringProvider.getString(R.string.enter_valid_amount_error)
                    )
                }
            if (updatedPrincipalAndInterestState != null) {
                currentState?.copy(
                    principalAndInterestState = updatedPrincipalAndInterestState
                )
            } else {
                null
            }
        }
    }

    /**
     * Changes only the text shown in the down payment field; nothing is emitted, so the inputs and
     * charts stay as they were until updateDownPayment runs.
     */
    fun updateDownPaymentUIOnly(value: String) {
        _mortgageAccordionState.value?.let { currentState: MortgageAccordionState ->
            val updatedPrincipalAndInterestState = currentState.principalAndInterestState.copy(
                downPayment = currentState.principalAndInterestState.downPayment.copy(
                    inputValue = value
                )
            )
            _mortgageAccordionState.update {
                currentState.copy(
                    principalAndInterestState = updatedPrincipalAndInterestState
                )
            }
        }
    }

    /**
     * Negative amounts are clamped to 0 by parseInt, and decimals such as "100.5" fail to parse
     * and go to the error branch.
     */
    fun updateDownPayment(value: String) {
        // On valid input the percentage field text is cleared and both down payment errors are
        // removed before the new inputs are emitted.
        parseInt(value)?.let { wholeNumber ->
            _mortgageAccordionState.update { currState ->
                currState?.copy(
                    principalAndInterestState = currState.principalAndInterestState.copy(
                        downPaymentPercentage = "",
                        downPaymentError = null,
                        percentageError = null
                    )
                )
            }
            // The percent is derived from the amount and current price: 60000 against a price of
            // 300000 gives 0.2, stored as 20.0.
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.let { inputs ->
                    inputs.copy(
                        downPaymentAmount = wholeNumber.toDouble(),
                        downPaymentPercent = toPercentage(wholeNumber.toDouble() / inputs.price)
                    )
                }
            )
        } ?: _mortgageAccordionState.update { currentState ->
            val principalAndInterestState = currentState?.principalAndInterestState
            val updatedPrincipalAndInterestState =
                if (currentState == null || principalAndInterestState == null) {
                    null
                } else {
                    principalAndInterestState.copy(
                        downPaymentError = stringProvider.getString(R.string.enter_valid_amount_error)
                    )
                }
            if (updatedPrincipalAndInterestState != null) {
                currentState?.copy(
                    principalAndInterestState = updatedPrincipalAndInterestState
                )
            } else {
                null
            }
        }
    }

    fun updateDownPaymentPercentage(value: String) {
        val wholeNumber = parseValue(value)
        wholeNumber?.let {
            // Errors are cleared only when accordion state already exists; the percentage text is
            // left as typed.
            _mortgageAccordionState.value?.let { currentState ->
                _mortgageAccordionState.update {
                    currentState.copy(
                        principalAndInterestState = currentState.principalAndInterestState.copy(
                            downPaymentError = null,
                            percentageError = null
                        )
                    )
                }
            }
            // The amount follows from the percent: "12.5" with a price of 400000 gives 0.125 *
            // 400000 = 50000.0.
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.let { inputs ->
                    inputs.copy(
                        downPaymentAmount = percentageToRate(it.toDouble()) * inputs.price,
                        downPaymentPercent = it.toDouble()
                    )
                }
            )
        } ?: run {
            // On failure the typed percentage is blanked as well as flagged, unlike the amount
            // field, whose text is kept.
            _mortgageAccordionState.update { currentState ->
                val principalAndInterestState = currentState?.principalAndInterestState
                val updatedPrincipalAndInterestState =
                    if (currentState == null || principalAndInterestState == null) {
                        null
                    } else {
                        principalAndInterestState.copy(
                            downPaymentPercentage = "",
                            percentageError = stringProvider.getString(
                                R.string.enter_valid_amount_error
                            )
                        )
                    }
                if (updatedPrincipalAndInterestState != null) {
                    currentState?.copy(
                        principalAndInterestState = updatedPrincipalAndInterestState
                    )
                } else {
                    null
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateElectric(value: String) {
        parseInt(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(electric = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.utilitiesState?.copy(
                        electricError = stringProvider.getString(
                            R.string.enter_valid_amount_error
                        )
                    )?.let { updatedUtilitiesState ->
                        currentState.copy(utilitiesState = updatedUtilitiesState)
                    }
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateGas(value: String) {
        parseInt(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(gas = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.utilitiesState?.copy(
                        gasError = stringProvider.getString(R.string.enter_valid_amount_error)
                    )?.let { updatedUtilitiesState ->
                        currentState.copy(utilitiesState = updatedUtilitiesState)
                    }
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateHoa(value: String) {
        parseInt(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(monthlyHoa = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.hoaFeesState?.copy(
                        hoaBillError = stringProvider.getString(R.string.enter_valid_amount_error)
                    )?.let { updatedHoaFeesState ->
                        currentState.copy(hoaFeesState = updatedHoaFeesState)
                    }
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateHomeInsurance(value: String) {
        parseInt(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(annualHomeInsurance = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.homeInsuranceState?.copy(
                        homeInsuranceBillError = stringProvider.getString(
                            R.string.enter_valid_amount_error
                        )
                    )?.let { updatedHomeInsuranceState ->
                        currentState.copy(homeInsuranceState = updatedHomeInsuranceState)
                    }
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateInterestRate(value: String) {
        // The rate map is copied from latestInputs, and only the entry for the loan type
        // currently in latestInputs is replaced. If latestInputs is null, null is emitted and
        // dropped.
        parseValue(value)?.let {
            // When the inputs carry no rate map, the chain also yields null, so the edit is
            // dropped the same way as when latestInputs is null.
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.let { inputs ->
                    inputs.interestRates?.toMutableMap()?.let { rates ->
                        rates.put(inputs.loanType, it.toDouble())
                        inputs.copy(interestRates = rates)
                    }
                }
            )
        } ?: run {
            // The error is written on principalAndInterestState without a null check on that
            // sub-state, unlike the home price and down payment paths.
            _mortgageAccordionState.update {
                it?.copy(
                    principalAndInterestState = it.principalAndInterestState.copy(
                        loanInterestError = stringProvider.getString(
                            R.string.enter_valid_amount_error
                        )
                    )
                )
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateInternet(value: String) {
        parseInt(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(internet = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.utilitiesState?.copy(
                        internetError = stringProvider.getString(R.string.enter_valid_amount_error)
                    )?.let { updatedUtilitiesState ->
                        currentState.copy(utilitiesState = updatedUtilitiesState)
                    }
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updatePropertyTaxRate(value: String) {
        parseValue(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(propertyTaxRate = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.propertyTaxesState?.copy(
                        propertyTaxRateError = stringProvider.getString(
                            R.string.enter_valid_amount_error
                        )
                    )?.let { updatedPropertyTaxesState ->
                        currentState.copy(propertyTaxesState = updatedPropertyTaxesState)
                    }
                }
            }
        }
    }

    @Suppress("Detekt.CyclomaticComplexMethod")
    fun updateWater(value: String) {
        parseInt(value)?.let {
            _spokeMonthlyCostCalculatorInputs.tryEmit(
                latestInputs?.copy(water = it.toDouble())
            )
        } ?: run {
            _mortgageAccordionState.update {
                it?.let { currentState ->
                    currentState.utilitiesState?.copy(
                        waterError = stringProvider.getString(R.string.enter_valid_amount_error)
                    )?.let { updatedUtilitiesState ->
                        currentState.copy(utilitiesState = updatedUtilitiesState)
                    }
                }
            }
        }
    }

    /**
     * Any ParseException is swallowed so that callers only see null and take their error branch.
     */
    private fun parseValue(input: String): Number? {
        try {
            return numberFormat.parse(input)
        } catch (e: ParseException) {
        }
        return null
    }

    // Out-of-range values are clamped into [minVal, maxVal]; unparseable input yields null.
    private fun parseInt(input: String, minVal: Int = 0, maxVal: Int = Int.MAX_VALUE): Int? {
        try {
            // toInt rejects empty text, signs with no digits, decimals, grouping commas and values
            // beyond Int range, so "", "1,000" and "2147483648" all give null, while "-5" gives 0
            // with the default minimum.
            return input.toInt().coerceIn(minVal..maxVal)
        } catch (e: NumberFormatException) {
        }
        return null
    }

    /**
     * The when covers every LoanType, so a new enum value will not compile until a label is added
     * here.
     */
    fun getLoanTypeLabel(loanType: LoanType): String = when (loanType) {
        LoanType.THIRTY_YEAR_FIXED -> stringProvider.getString(R.string.loan_30_year_fixed)
        LoanType.FIFTEEN_YEAR_FIXED -> stringProvider.getString(R.string.loan_15_year_fixed)
        LoanType.FIVE_YEAR_ARM -> stringProvider.getString(R.string.loan_5_year_arm)
    }

    /**
     * Changing the loan type also changes which entry of the interest rate map updateInterestRate
     * replaces on the next edit.
     */
    fun updateLoanType(loanType: LoanType) {
        _spokeMonthlyCostCalculatorInputs.tryEmit(
            latestInputs?.copy(loanType = loanType)
        )
    }

    fun includeMortgageInsuranceChange(includeMortgageInsurance: Boolean) {
        _spokeMonthlyCostCalculatorInputs.tryEmit(
            latestInputs?.copy(shouldIncludePmi = includeMortgageInsurance)
        )
    }

    /**
     * The rates link is built from the inputs last passed to
     * updateMonthlyCostCalculatorInputsState, not from the spoke edits; if the builder returns
     * null, the handler receives an error snackbar event instead.
     */
    fun seeCurrentRateClicked() {
        eventHandler(
            mortgageUriStateBuilder.getCurrentRatesUri(_monthlyCostCalculatorInputs.value)
                ?.let { AffordabilityHDPEvent.OnAffordabilityOpenWebLink(it) }
                ?: OnShowErrorSnackbar(R.string.affordability_error)
        )
    }

    /**
     * Matches unsigned decimals with at least one digit, such as "12", "12.", "12.5" and ".5", and
     * rejects "-1", "1,000" and ".".
     */
    private val decimalNumberRegex = Regex("^((\\d+(\\.\\d*)?)|(\\.\\d+))$")
    /**
     * Accepts only digit characters; empty text passes because there are no characters to fail the
     * check.
     */
    fun validateCurrencyInput(value: String): Boolean = TextUtils.isDigitsOnly(value)

    /**
     * Empty text is allowed so the user can clear the field while typing; everything else must
     * match decimalNumberRegex.
     */
    fun validatePercentageInput(value: String): Boolean =
        value.isEmpty() || decimalNumberRegex.matches(value)

    /**
     * Converts a percent to a fraction, for example 20.0 to 0.2, for multiplying against the
     * price.
     */
    private fun percentageToRate(percent: Double): Double = percent / 100.0

    /**
     * The inverse of percentageToRate: 0.2 becomes 20.0.
     */
    private fun toPercentage(rate: Double): Double = rate * 100

    private companion object
}
