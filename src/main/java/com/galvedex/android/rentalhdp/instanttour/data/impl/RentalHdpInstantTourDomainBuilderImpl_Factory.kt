/*
 * Dagger factory for RentalHdpInstantTourDomainBuilderImpl that resolves the ErrorReporter from
 * its Provider on each get call, so every call builds a new instance.
 */
package com.galvedex.android.rentalhdp.instanttour.data.impl

import com.galvedex.android.reporting.ErrorReporter

import dagger.internal.Factory

import javax.inject.Provider

class RentalHdpInstantTourDomainBuilderImpl_Factory(
  private val errorReporter: Provider<ErrorReporter>
) : Factory<RentalHdpInstantTourDomainBuilderImpl> {
  override fun `get`(): RentalHdpInstantTourDomainBuilderImpl =
      newInstance(errorReporter.`get`())

  public companion object {
    @JvmStatic
    public fun create(errorReporter: Provider<ErrorReporter>):
        RentalHdpInstantTourDomainBuilderImpl_Factory =
        RentalHdpInstantTourDomainBuilderImpl_Factory(errorReporter)

    // Builds the instance from an ErrorReporter that is already resolved, without using the
    // Provider; get delegates here.
    @JvmStatic
    public fun newInstance(errorReporter: ErrorReporter):
        RentalHdpInstantTourDomainBuilderImpl = RentalHdpInstantTourDomainBuilderImpl(errorReporter)
  }
}
