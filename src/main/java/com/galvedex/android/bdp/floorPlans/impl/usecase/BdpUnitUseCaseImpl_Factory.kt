/*
 * Dagger factory producing BdpUnitUseCaseImpl from string, quantity string and time providers; get
 * resolves the providers, then passes them to newInstance.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitUseCaseImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val quantityStringProvider: Provider<QuantityStringProvider>,
  private val timeProvider: Provider<TimeProvider>,
) : Factory<BdpUnitUseCaseImpl> {
  /**
   * Each call resolves the providers afresh and builds a new use case; nothing here caches the
   * result.
   */
  public override fun `get`(): BdpUnitUseCaseImpl =
      newInstance(stringProvider.get(), quantityStringProvider.get(), timeProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      quantityStringProvider: Provider<QuantityStringProvider>,
      timeProvider: Provider<TimeProvider>,
    ): BdpUnitUseCaseImpl_Factory = BdpUnitUseCaseImpl_Factory(stringProvider,
        quantityStringProvider, timeProvider)

    // Argument order must match the constructor: the plain string provider first, then the
    // quantity string provider, then the time provider.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider,
        quantityStringProvider: QuantityStringProvider, timeProvider: TimeProvider): BdpUnitUseCaseImpl =
        BdpUnitUseCaseImpl(stringProvider, quantityStringProvider, timeProvider)
  }
}
