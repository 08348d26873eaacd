/*
 * Builds ZmvHeaderTreatmentUseCaseImpl for Dagger. The factory keeps a Provider of
 * FeatureFlagManager, and each get pulls a manager and hands it to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.zmv.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class ZmvHeaderTreatmentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ZmvHeaderTreatmentUseCaseImpl> {
  /**
   * The provider is read here rather than at construction, so a manager is fetched only when an
   * instance is requested.
   */
  public override fun `get`(): ZmvHeaderTreatmentUseCaseImpl = newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        ZmvHeaderTreatmentUseCaseImpl_Factory = ZmvHeaderTreatmentUseCaseImpl_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager): ZmvHeaderTreatmentUseCaseImpl =
        ZmvHeaderTreatmentUseCaseImpl(featureFlagManager)
  }
}
