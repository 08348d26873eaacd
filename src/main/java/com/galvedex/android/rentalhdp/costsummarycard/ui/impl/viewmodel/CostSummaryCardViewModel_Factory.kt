/*
 * Builds cost summary card view models for Dagger from five providers: a preferences data store,
 * an error reporter, a coroutine scope, an analytics use case and the page's shared event flows. The static create method wraps
 * the providers in a factory. Each get call then resolves all five providers and hands the
 * resulting instances to newInstance, which calls the view model constructor. No state is kept
 * between calls beyond the providers themselves.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.viewmodel

import androidx.datastore.core.DataStore

import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsUseCase
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.datastore.CostSummaryCardPreferences
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.reporting.ErrorReporter

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class CostSummaryCardViewModel_Factory(
  private val dataStore: Provider<DataStore<CostSummaryCardPreferences>>,
  private val errorReporter: Provider<ErrorReporter>,
  private val coroutineScope: Provider<CoroutineScope>,
  private val costsAndFeesAnalyticsUseCase: Provider<CostsAndFeesAnalyticsUseCase>,
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>
) : Factory<CostSummaryCardViewModel> {

  /**
   * Resolves every provider on each call, in constructor argument order, so whether instances are
   * shared depends only on how each provider is bound.
   */
  override fun get(): CostSummaryCardViewModel = newInstance(dataStore.get(), errorReporter.get(),
      coroutineScope.get(), costsAndFeesAnalyticsUseCase.get(), hdpEventSharedDataFlows.get())

  companion object {
    @JvmStatic
    fun create(
      dataStore: Provider<DataStore<CostSummaryCardPreferences>>,
      errorReporter: Provider<ErrorReporter>,
      coroutineScope: Provider<CoroutineScope>,
      costsAndFeesAnalyticsUseCase: Provider<CostsAndFeesAnalyticsUseCase>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>
    ): CostSummaryCardViewModel_Factory = CostSummaryCardViewModel_Factory(dataStore, errorReporter,
        coroutineScope, costsAndFeesAnalyticsUseCase, hdpEventSharedDataFlows)

    // Builds the view model directly from ready instances, bypassing providers, so callers holding
    // concrete dependencies can use it without a factory object.
    @JvmStatic
    fun newInstance(
      dataStore: DataStore<CostSummaryCardPreferences>,
      errorReporter: ErrorReporter,
      coroutineScope: CoroutineScope,
      costsAndFeesAnalyticsUseCase: CostsAndFeesAnalyticsUseCase,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows
    ): CostSummaryCardViewModel = CostSummaryCardViewModel(dataStore, errorReporter, coroutineScope,
        costsAndFeesAnalyticsUseCase, hdpEventSharedDataFlows)
  }
}
