/*
 * Dagger Factory that builds RealZimGatekeeperRefactorFeature: create wraps a Provider of
 * FeatureFlagManager, and each get call resolves that Provider and hands the result to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.messaging.impl.featureflag.gatekeeper

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
@StabilityInferred(parameters = 0)
public class RealZimGatekeeperRefactorFeature_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<RealZimGatekeeperRefactorFeature> {
  /**
   * Each get builds a new RealZimGatekeeperRefactorFeature around whatever instance the Provider
   * returns at that moment.
   */
  override fun `get`(): RealZimGatekeeperRefactorFeature =
      newInstance(featureFlagManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>): RealZimGatekeeperRefactorFeature_Factory =
        RealZimGatekeeperRefactorFeature_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager): RealZimGatekeeperRefactorFeature = RealZimGatekeeperRefactorFeature(featureFlagManager)
  }
}
