/*
 * Forwards each emitted financial resume value into the view model and then refreshes its UI
 * state, so the filter screen reflects the latest buy-ability figures.
 */
package com.galvedex.android.home.search.filter.viewmodel

import com.galvedex.android.financialresumedata.FinancialResumeData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the data collected for financial resume
 * Keeps track of instance variables that maintain the pushed down Financial Resume values
 */
internal class FinancialResumeCollector(private val viewModel: HomesFilterViewModel) : FlowCollector<FinancialResumeData?> {
    override suspend fun emit(value: FinancialResumeData?) {
        value?.let {
            // Missing list and monthly buy-ability prices are stored as 0 rather than null.
            viewModel.updateDomainModel(
                isBuyAbilityEnrolled = it.isBuyAbilityComplete,
                targetBuyAbilityPrice = it.targetListBuyAbility ?: 0,
                maxBuyAbilityPrice = it.maxListBuyAbility ?: 0,
                targetMonthlyBuyAbilityPrice = it.targetMonthlyBuyAbility ?: 0,
                maxMonthlyBuyAbilityPrice = it.maxMonthlyBuyAbility ?: 0,
            )

            viewModel.buyAbilityCreditScore = value.creditScore
            viewModel.buyAbilityDownPayment = value.downPayment
        }

        // Runs for null emissions too, so the UI is redrawn even when no data arrived.
        viewModel.updateUiState()
    }
}
