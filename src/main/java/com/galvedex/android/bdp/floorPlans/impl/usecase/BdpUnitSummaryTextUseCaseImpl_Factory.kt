/*
 * Dagger factory that builds BdpUnitSummaryTextUseCaseImpl from providers of the unit number
 * conversion use case and the string provider.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitSummaryTextUseCaseImpl_Factory(
  private val unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<BdpUnitSummaryTextUseCaseImpl> {
  /**
   * Calls the provider on every get, so each call yields a new instance built with whatever
   * dependency the provider returns.
   */
  public override fun `get`(): BdpUnitSummaryTextUseCaseImpl =
      newInstance(unitNumberConversionUseCase.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>,
        stringProvider: Provider<StringProvider>): BdpUnitSummaryTextUseCaseImpl_Factory =
        BdpUnitSummaryTextUseCaseImpl_Factory(unitNumberConversionUseCase, stringProvider)

    // Direct construction path for when the dependency is already in hand and no provider is
    // needed.
    @JvmStatic
    public fun newInstance(unitNumberConversionUseCase: BdpUnitNumberConversionUseCase,
        stringProvider: StringProvider): BdpUnitSummaryTextUseCaseImpl =
        BdpUnitSummaryTextUseCaseImpl(unitNumberConversionUseCase, stringProvider)
  }
}
