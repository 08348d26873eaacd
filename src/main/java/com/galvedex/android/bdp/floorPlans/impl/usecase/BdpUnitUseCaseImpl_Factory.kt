/*
 * Dagger factory producing BdpUnitUseCaseImpl from string and quantity string providers; get
 * resolves both providers, then passes them to newInstance.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitUseCaseImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val quantityStringProvider: Provider<QuantityStringProvider>,
) : Factory<BdpUnitUseCaseImpl> {
  /**
   * Each call resolves both providers afresh and builds a new use case; nothing here caches the
   * result.
   */
  public override fun `get`(): BdpUnitUseCaseImpl =
      newInstance(stringProvider.get(), quantityStringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      quantityStringProvider: Provider<QuantityStringProvider>,
    ): BdpUnitUseCaseImpl_Factory = BdpUnitUseCaseImpl_Factory(stringProvider,
        quantityStringProvider)

    // Argument order must match the constructor: the plain string provider first, then the
    // quantity string provider.
    public fun newInstance(stringProvider: StringProvider,
        quantityStringProvider: QuantityStringProvider): BdpUnitUseCaseImpl =
        BdpUnitUseCaseImpl(stringProvider, quantityStringProvider)
  }
}
