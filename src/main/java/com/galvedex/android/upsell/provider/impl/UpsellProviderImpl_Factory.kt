/*
 * Builds UpsellProviderImpl instances for Dagger from three providers, one per constructor
 * dependency. create only stores them; get resolves each one and passes the results to
 * newInstance, which calls the UpsellProviderImpl constructor directly.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import dagger.internal.Factory
import javax.inject.Provider

public class UpsellProviderImpl_Factory(
  private val eligibleUpsellProvider: Provider<EligibleUpsellProvider>,
  private val upsellFragmentProviderFactory: Provider<UpsellFragmentProvider>,
  private val featureManager: Provider<MisoUpsellFeatureManager>,
) : Factory<UpsellProviderImpl> {
  /**
   * Resolution happens on every call, so each get yields a new UpsellProviderImpl built from what
   * the three providers return at that moment.
   */
  override fun `get`(): UpsellProviderImpl = newInstance(eligibleUpsellProvider.get(),
      upsellFragmentProviderFactory.get(), featureManager.get())

  public companion object {
    @JvmStatic
    public fun create(
      eligibleUpsellProvider: Provider<EligibleUpsellProvider>,
      upsellFragmentProviderFactory: Provider<UpsellFragmentProvider>,
      featureManager: Provider<MisoUpsellFeatureManager>,
    ): UpsellProviderImpl_Factory = UpsellProviderImpl_Factory(eligibleUpsellProvider,
        upsellFragmentProviderFactory, featureManager)

    // Argument order matches the constructor: eligibility provider, fragment provider, then
    // feature manager.
    @JvmStatic
    public fun newInstance(
      eligibleUpsellProvider: EligibleUpsellProvider,
      upsellFragmentProviderFactory: UpsellFragmentProvider,
      featureManager: MisoUpsellFeatureManager,
    ): UpsellProviderImpl = UpsellProviderImpl(eligibleUpsellProvider, upsellFragmentProviderFactory,
        featureManager)
  }
}
