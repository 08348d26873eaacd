/*
 * Builds for-rent CTA button bar state builders for Dagger from providers of strings, a button bar
 * provider factory, feature flags and a rental date utility. The create method stores the
 * providers in a factory. Each get call resolves all four and passes the instances to newInstance,
 * which calls the builder constructor. The factory itself holds only the providers and keeps no
 * other state.
 */
package com.galvedex.android.rentalhdp.cta.ui.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.rentalhdp.dateutil.RentalDateUtil
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

class ForRentCtaButtonBarStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val ctaButtonBarProviderFactory: Provider<CtaButtonBarProviderFactory>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val rentalDateUtil: Provider<RentalDateUtil>
) : Factory<ForRentCtaButtonBarStateBuilderImpl> {
  /**
   * Resolves all four providers on each call, so a new builder is made every time unless the
   * bindings supply shared instances.
   */
  override fun get(): ForRentCtaButtonBarStateBuilderImpl = newInstance(stringProvider.get(),
      ctaButtonBarProviderFactory.get(), featureFlagManager.get(), rentalDateUtil.get())

  companion object {
    @JvmStatic
    fun create(
      stringProvider: Provider<StringProvider>,
      ctaButtonBarProviderFactory: Provider<CtaButtonBarProviderFactory>,
      featureFlagManager: Provider<FeatureFlagManager>,
      rentalDateUtil: Provider<RentalDateUtil>
    ): ForRentCtaButtonBarStateBuilderImpl_Factory =
        ForRentCtaButtonBarStateBuilderImpl_Factory(stringProvider, ctaButtonBarProviderFactory,
            featureFlagManager, rentalDateUtil)

    // Constructs the builder from concrete dependencies in the constructor's argument order, with
    // no provider lookup involved.
    @JvmStatic
    fun newInstance(
      stringProvider: StringProvider,
      ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
      featureFlagManager: FeatureFlagManager,
      rentalDateUtil: RentalDateUtil
    ): ForRentCtaButtonBarStateBuilderImpl = ForRentCtaButtonBarStateBuilderImpl(stringProvider,
        ctaButtonBarProviderFactory, rentalDateUtil = rentalDateUtil, featureFlagManager = featureFlagManager)
  }
}
