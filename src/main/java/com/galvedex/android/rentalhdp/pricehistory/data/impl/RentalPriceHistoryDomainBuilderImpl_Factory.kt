/*
 * Supplies RentalPriceHistoryDomainBuilderImpl instances to Dagger, reading an ErrorReporter from
 * its Provider on every call to get, so each request builds a new builder.
 */
package com.galvedex.android.rentalhdp.pricehistory.data.impl

import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import javax.inject.Provider

public class RentalPriceHistoryDomainBuilderImpl_Factory(
    private val errorReporter: Provider<ErrorReporter>,
) : Factory<RentalPriceHistoryDomainBuilderImpl> {
  override public fun `get`(): RentalPriceHistoryDomainBuilderImpl =
      newInstance(errorReporter.get())

  public companion object {
    @JvmStatic
    public fun create(errorReporter: Provider<ErrorReporter>): RentalPriceHistoryDomainBuilderImpl_Factory
        = RentalPriceHistoryDomainBuilderImpl_Factory(errorReporter)

    // The direct construction path that get uses, for callers that already hold an ErrorReporter.
    @JvmStatic
    public fun newInstance(errorReporter: ErrorReporter): RentalPriceHistoryDomainBuilderImpl =
        RentalPriceHistoryDomainBuilderImpl(errorReporter)
  }
}
