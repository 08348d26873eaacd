/*
 * Builds EstimatedNetProceedsViewModel instances for assisted injection: the caller supplies the
 * property data, and the three use cases come from Providers. create wraps the Providers into a
 * factory. get resolves the Providers and delegates to newInstance, which calls the constructor
 * with the arguments in its declared order.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view

import com.galvedex.android.hdp.est.net.proc.domain.CalculateNetProceedsUseCase
import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData
import com.galvedex.android.hdp.est.net.proc.domain.MortgageCalculatorUseCase
import com.galvedex.android.hdp.est.net.proc.domain.TransferTaxCalculatorUseCase
import javax.inject.Provider

public class EstimatedNetProceedsViewModel_Factory(
  private val calculateNetProceedsUseCase: Provider<CalculateNetProceedsUseCase>,
  private val transferTaxCalculatorUseCase: Provider<TransferTaxCalculatorUseCase>,
  private val mortgageCalculatorUseCase: Provider<MortgageCalculatorUseCase>,
) {
  /**
   * Asks each Provider for an instance on every call, so two view models share a use case instance
   * only when that Provider returns the same one.
   */
  public fun `get`(propertyData: EstimatedNetProceedsData):
      EstimatedNetProceedsViewModel = newInstance(propertyData, calculateNetProceedsUseCase.get(),
      transferTaxCalculatorUseCase.get(), mortgageCalculatorUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(calculateNetProceedsUseCase: Provider<CalculateNetProceedsUseCase>,
        transferTaxCalculatorUseCase: Provider<TransferTaxCalculatorUseCase>,
        mortgageCalculatorUseCase: Provider<MortgageCalculatorUseCase>):
        EstimatedNetProceedsViewModel_Factory =
        EstimatedNetProceedsViewModel_Factory(calculateNetProceedsUseCase,
        transferTaxCalculatorUseCase, mortgageCalculatorUseCase)

    // Builds a view model directly from use cases already in hand, without going through
    // Providers.
    @JvmStatic
    public fun newInstance(
      propertyData: EstimatedNetProceedsData,
      calculateNetProceedsUseCase: CalculateNetProceedsUseCase,
      transferTaxCalculatorUseCase: TransferTaxCalculatorUseCase,
      mortgageCalculatorUseCase: MortgageCalculatorUseCase,
    ): EstimatedNetProceedsViewModel = EstimatedNetProceedsViewModel(propertyData,
        calculateNetProceedsUseCase, transferTaxCalculatorUseCase, mortgageCalculatorUseCase)
  }
}
