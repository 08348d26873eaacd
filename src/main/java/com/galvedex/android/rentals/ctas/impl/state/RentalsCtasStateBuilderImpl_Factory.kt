/*
 * Creates RentalsCtasStateBuilderImpl instances: get resolves the factory from the Provider on
 * every call and hands it to newInstance, so each get yields a new builder.
 */
package com.galvedex.android.rentals.ctas.impl.state

import com.galvedex.android.rentals.ctas.RentalsCtaProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

class RentalsCtasStateBuilderImpl_Factory(
  private val rentalsCtaProviderFactory: Provider<RentalsCtaProviderFactory>,
) : Factory<RentalsCtasStateBuilderImpl> {
  override fun get(): RentalsCtasStateBuilderImpl =
      newInstance(rentalsCtaProviderFactory.get())

  companion object {
    // JvmStatic lets Java callers call create on the class itself rather than through Companion.
    @JvmStatic
    fun create(rentalsCtaProviderFactory: Provider<RentalsCtaProviderFactory>):
        RentalsCtasStateBuilderImpl_Factory = RentalsCtasStateBuilderImpl_Factory(rentalsCtaProviderFactory)

    @JvmStatic
    fun newInstance(rentalsCtaProviderFactory: RentalsCtaProviderFactory):
        RentalsCtasStateBuilderImpl = RentalsCtasStateBuilderImpl(rentalsCtaProviderFactory)
  }
}
