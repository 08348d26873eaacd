/*
 * Dagger factory for `SpecialOffersStateBuilderImpl`. `create` wraps a `StringProvider` and a
 * `TimeProvider` provider. Each `get()` reads them and passes the values to `newInstance`, so every
 * call returns a new builder. `newInstance` builds one directly from the given values.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import dagger.internal.Factory
import javax.inject.Provider

public class SpecialOffersStateBuilderImpl_Factory : Factory<SpecialOffersStateBuilderImpl> {
  private val stringProvider: Provider<StringProvider>

  private val timeProvider: Provider<TimeProvider>

  public constructor(stringProvider: Provider<StringProvider>, timeProvider: Provider<TimeProvider>) {
    this.stringProvider = stringProvider
    this.timeProvider = timeProvider
  }

  public override fun `get`(): SpecialOffersStateBuilderImpl =
      newInstance(stringProvider.`get`(), timeProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>, timeProvider: Provider<TimeProvider>):
        SpecialOffersStateBuilderImpl_Factory =
        SpecialOffersStateBuilderImpl_Factory(stringProvider, timeProvider)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider, timeProvider: TimeProvider):
        SpecialOffersStateBuilderImpl = SpecialOffersStateBuilderImpl(stringProvider, timeProvider)
  }
}
