/*
 * Turns estimated-net-proceeds UI events into view-state changes. process routes each event to a
 * handler, and each handler passes its change to the updateState callback as a transform, so the
 * owner applies it to the latest state. A selling-price change also derives commission, transfer
 * tax, concessions and closing fees, partly inside a coroutine on the given scope. A non-positive
 * price instead hands the state to recalculateResults. Commission amount and percentage are kept
 * in step with each other using the current selling price.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.est.net.proc.domain.CalculateNetProceedsUseCase
import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData
import com.galvedex.android.hdp.est.net.proc.domain.TransferTaxCalculatorUseCase
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsViewState
import com.galvedex.android.hdp.est.net.proc.view.FocusableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.round

/**
 * Processes UI events and updates the state accordingly.
 */
@StabilityInferred(parameters = 0)
class EventProcessor(
    private val scope: CoroutineScope,
    private val calculateNetProceedsUseCase: CalculateNetProceedsUseCase,
    private val transferTaxCalculatorUseCase: TransferTaxCalculatorUseCase,
    private val propertyData: EstimatedNetProceedsData,
    private val updateState: ((EstimatedNetProceedsViewState) -> EstimatedNetProceedsViewState) -> Unit,
    private val recalculateResults: (EstimatedNetProceedsViewState) -> EstimatedNetProceedsViewState,
) {
    /**
     * Dispatches on event type. Mortgage, prep-cost, concession, fee, tax, toggle and tooltip
     * events all go to handleSimpleStateUpdates, which switches on the type again. currentState is
     * passed only to the price, commission and focus handlers.
     */
    fun process(
        event: EstimatedNetProceedsEvent,
        currentState: EstimatedNetProceedsViewState,
    ) {
        when (event) {
            is EstimatedNetProceedsEvent.UpdateSellingPrice ->
                handleUpdateSellingPrice(event.value, currentState)

            is EstimatedNetProceedsEvent.UpdateRemainingMortgage,
            is EstimatedNetProceedsEvent.UpdateHomeImprovement,
            is EstimatedNetProceedsEvent.UpdateStagingAndLandscaping,
            ->
                handleSimpleStateUpdates(event)

            is EstimatedNetProceedsEvent.UpdateAgentCommissionAmount ->
                handleUpdateAgentCommissionAmount(event.value, currentState)

            is EstimatedNetProceedsEvent.UpdateAgentCommissionPercentage ->
                handleUpdateAgentCommissionPercentage(event.value, currentState)

            is EstimatedNetProceedsEvent.UpdateSellingConcessions,
            is EstimatedNetProceedsEvent.UpdateClosingFees,
            is EstimatedNetProceedsEvent.UpdateTaxes,
            is EstimatedNetProceedsEvent.TogglePrepExpansion,
            is EstimatedNetProceedsEvent.ToggleClosingExpansion,
            ->
                handleSimpleStateUpdates(event)

            is EstimatedNetProceedsEvent.SetFocusedField ->
                handleSetFocusedField(event.field, currentState)

            is EstimatedNetProceedsEvent.ShowTooltip,
            is EstimatedNetProceedsEvent.DismissTooltip,
            ->
                handleSimpleStateUpdates(event)
        }
    }

    private fun handleUpdateSellingPrice(
        newPrice: Double,
        currentState: EstimatedNetProceedsViewState,
    ) {
        // The price is written at once so the field shows the typed value before any derived
        // amount is ready.
        updateState {
            it.copy(
                displaySellingPrice = newPrice,
            )
        }

        // A non-positive price only triggers a recalculation of the results
        if (newPrice <= 0) {
            // Runs recalculateResults inside updateState so it works on the latest state, which
            // already holds the new price. The derived commission, fee and tax fields keep their
            // old values.
            updateState { recalculateResults(it) }
            return
        }

        // The derived values are computed in a coroutine, and the commission rate is the one in
        // currentState when the event arrived, not when the coroutine runs.
        scope.launch {
            val agentCommissionAmount =
                calculateNetProceedsUseCase.calculateAgentCommissionAmount(
                    newPrice,
                    currentState.agentCommissionPercentage,
                )
            val taxes =
                transferTaxCalculatorUseCase.calculateTransferTaxAmount(
                    newPrice,
                    propertyData.stateCode,
                    propertyData.city,
                    propertyData.county,
                )
            // One percent of the price, rounded to a whole number: 400000 gives 4000.0, and 123456
            // gives 1234.56, which rounds to 1235.0.
            val sellingConcessions = round(newPrice * 0.01)
            // Comes to 5.5 per thousand plus a flat 250, with no rounding: for 400000 it is 800 +
            // 250 + 1400 = 2450.0.
            val closingFees = (newPrice / 1000 * 2.0) + 250 + (newPrice / 1000 * 3.5)
            // The copy is made from the latest state, so other fields changed while the coroutine
            // ran are kept. The five fields named here are overwritten.
            updateState {
                it.copy(
                    displaySellingPrice = newPrice,
                    agentCommissionAmount = agentCommissionAmount,
                    sellingConcessions = sellingConcessions,
                    closingFees = closingFees,
                    taxes = taxes,
                )
            }
        }
    }

    /**
     * Derives the matching percentage from the new amount and the current selling price, so the
     * amount and percentage fields agree.
     */
    private fun handleUpdateAgentCommissionAmount(
        newAmount: Double,
        currentState: EstimatedNetProceedsViewState,
    ) {
        val percentage =
            calculateNetProceedsUseCase.calculateAgentCommissionPercentage(
                currentState.displaySellingPrice,
                newAmount,
            )
        updateState {
            it.copy(
                agentCommissionAmount = newAmount,
                agentCommissionPercentage = percentage,
            )
        }
    }

    /**
     * The reverse of the amount handler: the amount is derived from the new percentage and the
     * current selling price, and both are written together.
     */
    private fun handleUpdateAgentCommissionPercentage(
        newPercentage: Double,
        currentState: EstimatedNetProceedsViewState,
    ) {
        val amount =
            calculateNetProceedsUseCase.calculateAgentCommissionAmount(
                currentState.displaySellingPrice,
                newPercentage,
            )
        updateState {
            it.copy(
                agentCommissionAmount = amount,
                agentCommissionPercentage = newPercentage,
            )
        }
    }

    /**
     * Focusing a field inside a collapsible section also expands that section, so the focused
     * input is visible. Null or any other field only sets focusedField and leaves both sections as
     * they are.
     */
    private fun handleSetFocusedField(
        field: FocusableField?,
        currentState: EstimatedNetProceedsViewState,
    ) {
        // The new state is built from the lambda's argument, so it starts from the latest state.
        updateState {
            when (field) {
                FocusableField.HOME_IMPROVEMENT,
                FocusableField.STAGING_AND_LANDSCAPING,
                -> it.copy(isPrepExpanded = true, focusedField = field)

                FocusableField.AGENT_COMMISSION_AMOUNT,
                FocusableField.AGENT_COMMISSION_PERCENTAGE,
                FocusableField.SELLING_CONCESSIONS,
                FocusableField.CLOSING_FEES,
                FocusableField.TAXES,
                -> it.copy(isClosingExpanded = true, focusedField = field)

                else -> it.copy(focusedField = field)
            }
        }
    }

    /**
     * Each branch replaces one field with the event's value and triggers no recalculation. The
     * else branch covers the events that process sends to other handlers.
     */
    private fun handleSimpleStateUpdates(event: EstimatedNetProceedsEvent) {
        when (event) {
            is EstimatedNetProceedsEvent.UpdateRemainingMortgage ->
                updateState { it.copy(remainingMortgage = event.value) }

            is EstimatedNetProceedsEvent.UpdateHomeImprovement ->
                updateState { it.copy(homeImprovementCost = event.value) }

            is EstimatedNetProceedsEvent.UpdateStagingAndLandscaping ->
                updateState { it.copy(stagingAndLandscapingCost = event.value) }

            is EstimatedNetProceedsEvent.UpdateSellingConcessions ->
                updateState { it.copy(sellingConcessions = event.value) }

            is EstimatedNetProceedsEvent.UpdateClosingFees ->
                updateState { it.copy(closingFees = event.value) }

            is EstimatedNetProceedsEvent.UpdateTaxes ->
                updateState { it.copy(taxes = event.value) }

            is EstimatedNetProceedsEvent.TogglePrepExpansion ->
                updateState { it.copy(isPrepExpanded = event.expanded) }

            is EstimatedNetProceedsEvent.ToggleClosingExpansion ->
                updateState { it.copy(isClosingExpanded = event.expanded) }

            is EstimatedNetProceedsEvent.ShowTooltip ->
                updateState { it.copy(activeTooltip = event.type) }

            // DismissTooltip is matched without is, so it is compared by equality as a single
            // object rather than by a type check.
            EstimatedNetProceedsEvent.DismissTooltip ->
                updateState { it.copy(activeTooltip = null) }

            else -> { /* Handled elsewhere */ }
        }
    }
}
