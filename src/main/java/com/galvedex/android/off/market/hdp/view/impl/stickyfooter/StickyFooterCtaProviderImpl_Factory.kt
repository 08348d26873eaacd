/*
 * A Dagger Factory for StickyFooterCtaProviderImpl: create stores a Provider of
 * FeatureFlagManager, and get resolves it and hands the manager to newInstance, which calls the
 * injected constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl.stickyfooter

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class StickyFooterCtaProviderImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<StickyFooterCtaProviderImpl> {
  /**
   * The Provider is resolved again on each get, so each call returns a new
   * StickyFooterCtaProviderImpl.
   */
  public override fun `get`(): StickyFooterCtaProviderImpl =
      newInstance(featureFlagManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        StickyFooterCtaProviderImpl_Factory = StickyFooterCtaProviderImpl_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager): StickyFooterCtaProviderImpl =
        StickyFooterCtaProviderImpl(featureFlagManager)
  }
}
