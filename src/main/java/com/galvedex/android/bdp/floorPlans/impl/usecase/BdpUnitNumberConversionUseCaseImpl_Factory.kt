/*
 * Creates BdpUnitNumberConversionUseCaseImpl for dependency injection under Dagger's Factory
 * contract, keeping one Provider for the currency formatter and one for the string provider.
 * create builds the factory from those providers, while newInstance skips them and calls the
 * constructor with values that are already resolved.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BdpUnitNumberConversionUseCaseImpl_Factory(
  private val currencyFormatter: Provider<CurrencyFormatter>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<BdpUnitNumberConversionUseCaseImpl> {
  /**
   * Each call resolves both providers again and delegates to newInstance, so every call returns a
   * new use-case object.
   */
  public override fun `get`(): BdpUnitNumberConversionUseCaseImpl =
      newInstance(currencyFormatter.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      currencyFormatter: Provider<CurrencyFormatter>,
      stringProvider: Provider<StringProvider>,
    ): BdpUnitNumberConversionUseCaseImpl_Factory =
        BdpUnitNumberConversionUseCaseImpl_Factory(currencyFormatter, stringProvider)

    @JvmStatic
    public fun newInstance(currencyFormatter: CurrencyFormatter, stringProvider: StringProvider):
        BdpUnitNumberConversionUseCaseImpl = BdpUnitNumberConversionUseCaseImpl(currencyFormatter,
        stringProvider)
  }
}
