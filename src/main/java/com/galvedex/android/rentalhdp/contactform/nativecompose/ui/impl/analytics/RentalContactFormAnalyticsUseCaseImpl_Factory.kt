/*
 * Builds RentalContactFormAnalyticsUseCaseImpl for Dagger. create wraps a Provider of the handler
 * in a factory, and get resolves the handler and constructs the instance through newInstance.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics

import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormAnalyticsHandler

import dagger.internal.Factory

import javax.inject.Provider

class RentalContactFormAnalyticsUseCaseImpl_Factory(
  private val rentalContactFormAnalyticsHandler: Provider<RentalContactFormAnalyticsHandler>
) : Factory<RentalContactFormAnalyticsUseCaseImpl> {
  /**
   * Each call asks the provider again and constructs a new instance, so this factory caches
   * nothing; scoping depends on the provider.
   */
  override fun `get`(): RentalContactFormAnalyticsUseCaseImpl =
      newInstance(rentalContactFormAnalyticsHandler.get())

  public companion object {
    @JvmStatic
    public fun create(rentalContactFormAnalyticsHandler: Provider<RentalContactFormAnalyticsHandler>): RentalContactFormAnalyticsUseCaseImpl_Factory =
        RentalContactFormAnalyticsUseCaseImpl_Factory(rentalContactFormAnalyticsHandler)

    @JvmStatic
    public fun newInstance(rentalContactFormAnalyticsHandler: RentalContactFormAnalyticsHandler):
        RentalContactFormAnalyticsUseCaseImpl = RentalContactFormAnalyticsUseCaseImpl(rentalContactFormAnalyticsHandler)
  }
}
