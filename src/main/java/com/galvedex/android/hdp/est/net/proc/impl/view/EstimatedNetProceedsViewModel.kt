/*
 * Holds the screen state for the net proceeds estimate and recomputes the derived totals whenever
 * inputs change. At construction it seeds a state from the property data: a starting selling
 * price, a remaining mortgage from the mortgage calculator and default cost estimates. That state
 * passes through recalculateResults before it is published. UI events go to an EventProcessor
 * together with the current state snapshot. The processor writes back through updateState, which
 * reruns recalculateResults before publishing, so netProceeds and the totals stay in step with the
 * editable cost fields.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.est.net.proc.domain.CalculateNetProceedsUseCase
import com.galvedex.android.hdp.est.net.proc.domain.CalculationResults
import com.galvedex.android.hdp.est.net.proc.domain.ClosingCosts
import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData
import com.galvedex.android.hdp.est.net.proc.domain.MortgageCalculatorUseCase
import com.galvedex.android.hdp.est.net.proc.domain.PrepRepairCosts
import com.galvedex.android.hdp.est.net.proc.domain.TransferTaxCalculatorUseCase
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Property data is fixed for the life of the instance, and all later changes live in the view
 * state.
 */
public class EstimatedNetProceedsViewModel @AssistedInject constructor(
  @Assisted private val propertyData: EstimatedNetProceedsData,
  private val calculateNetProceedsUseCase: CalculateNetProceedsUseCase,
  private val transferTaxCalculatorUseCase: TransferTaxCalculatorUseCase,
  private val mortgageCalculatorUseCase: MortgageCalculatorUseCase,
) : ViewModel() {

  /**
   * Seeded synchronously in the constructor, so viewState already holds a fully calculated value
   * before any collector subscribes.
   */
  private val _viewState: MutableStateFlow<EstimatedNetProceedsViewState> =
    MutableStateFlow(createInitialState())
  public val viewState: StateFlow<EstimatedNetProceedsViewState> = _viewState.asStateFlow()

  /**
   * Gets viewModelScope and both callbacks, so it can change state only through updateState and
   * compute totals through recalculateResults without holding the flow itself.
   */
  private val eventProcessor = EventProcessor(
    scope = viewModelScope,
    calculateNetProceedsUseCase = calculateNetProceedsUseCase,
    transferTaxCalculatorUseCase = transferTaxCalculatorUseCase,
    propertyData = propertyData,
    updateState = ::updateState,
    recalculateResults = ::recalculateResults,
  )

  public fun onEvent(event: EstimatedNetProceedsEvent) {
    // Passes the value as of this call. updateState reads _viewState.value again, so an update
    // applied later starts from the latest state rather than from this snapshot.
    eventProcessor.process(event, _viewState.value)
  }

  private fun updateState(updater: (EstimatedNetProceedsViewState) -> EstimatedNetProceedsViewState) {
    // The updater edits inputs, and recalculateResults overwrites any derived fields it sets
    // before the new state is published.
    val newState = updater(_viewState.value)
    _viewState.value = recalculateResults(newState)
  }

  /**
   * Worked example with a starting price of 400000: commission is 400000 * 6 / 100 = 24000,
   * concessions are rint(4000) = 4000, closing fees are 400 * 2 + 250 + 400 * 3.5 = 2450, staging
   * is fixed at 6000 and improvements at 0. The transfer tax comes from the calculator for the
   * property's state, city and county.
   */
  private fun createInitialState(): EstimatedNetProceedsViewState {
    // Falls back from zestimate to lastSoldPrice, then to 0.0. With 0.0, every percentage-based
    // default below is zero and closing fees reduce to the flat 250.
    val zestimate = propertyData.zestimate ?: propertyData.lastSoldPrice?.toDouble() ?: 0.0

    val dateSold = propertyData.dateSold
    val lastSoldPrice = propertyData.lastSoldPrice
    // A remaining balance is requested only when both sale date and sale price are known, and a
    // null result from the calculator also becomes 0.0.
    val remainingMortgage = if (dateSold != null && lastSoldPrice != null) {
      mortgageCalculatorUseCase.calculateRemainingBalance(
        dateSold = dateSold,
        lastSoldPrice = lastSoldPrice,
      ) ?: 0.0
    } else {
      0.0
    }

    // The commission percentage is stored alongside the amount derived from it, so the state
    // starts with both consistent.
    val commissionPercentage = 6.0

    // Initial cost estimates are derived from the home value
    return recalculateResults(
      EstimatedNetProceedsViewState(
        propertyData = propertyData,
        initialSellingPriceForSliderSetup = zestimate,
        displaySellingPrice = zestimate,
        remainingMortgage = remainingMortgage,
        homeImprovementCost = 0.0,
        stagingAndLandscapingCost = 6000.0,
        agentCommissionAmount = zestimate * (commissionPercentage / 100.0),
        agentCommissionPercentage = commissionPercentage,
        sellingConcessions = Math.rint(zestimate * 0.01),
        closingFees = (zestimate / 1000.0) * 2 + 250.00 + (zestimate / 1000.0) * 3.5,
        taxes = transferTaxCalculatorUseCase.calculateTransferTaxAmount(
          sellingPrice = zestimate,
          stateCode = propertyData.stateCode,
          city = propertyData.city,
          county = propertyData.county,
        ),
      ),
    )
  }

  /**
   * Rebuilds the two cost groups from the state's editable fields, asks the use case for totals,
   * and copies only the five result fields back, leaving every input untouched.
   */
  private fun recalculateResults(state: EstimatedNetProceedsViewState): EstimatedNetProceedsViewState {
    val prepRepairCosts = PrepRepairCosts(
      homeImprovementCost = state.homeImprovementCost,
      stagingAndLandscapingCost = state.stagingAndLandscapingCost,
    )

    val closingCosts = ClosingCosts(
      agentCommissionAmount = state.agentCommissionAmount,
      agentCommissionPercentage = state.agentCommissionPercentage,
      sellingConcessions = state.sellingConcessions,
      closingFees = state.closingFees,
      taxes = state.taxes,
    )

    // sellingPrice comes from displaySellingPrice, not initialSellingPriceForSliderSetup, so the
    // totals follow the price currently shown.
    val results: CalculationResults = calculateNetProceedsUseCase.calculateNetProceeds(
      sellingPrice = state.displaySellingPrice,
      remainingMortgage = state.remainingMortgage,
      prepRepairCosts = prepRepairCosts,
      closingCosts = closingCosts,
    )

    return state.copy(
      netProceeds = results.netProceeds,
      totalSellingCosts = results.totalSellingCosts,
      prepRepairCost = results.prepRepairCost,
      closingCostsTotal = results.closingCostsTotal,
      totalSellingCostsPercent = results.totalSellingCostsPercent,
    )
  }

  /**
   * Lets callers supply propertyData at runtime while Dagger provides the three use cases.
   */
  @AssistedFactory
  public interface Factory {
    public fun create(propertyData: EstimatedNetProceedsData): EstimatedNetProceedsViewModel
  }

  public companion object
}
