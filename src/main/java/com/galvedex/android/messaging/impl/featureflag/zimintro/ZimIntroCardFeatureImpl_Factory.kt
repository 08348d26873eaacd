/*
 * Builds ZimIntroCardFeatureImpl objects for a Dagger Factory binding from six Providers, one for
 * each constructor argument. The create method only wraps the Providers. The get method resolves
 * them and hands the values to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.featureflag.zimintro

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class ZimIntroCardFeatureImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val appScope: Provider<CoroutineScope>,
  private val logger: Provider<Logger>,
  private val moshi: Provider<Moshi>,
) : Factory<ZimIntroCardFeatureImpl> {
  /**
   * Calls get on every Provider in constructor order, so each call builds a new instance, and each
   * new instance starts its own eager Zuid flag collection on the resolved appScope.
   */
  override fun get(): ZimIntroCardFeatureImpl = newInstance(
      featureFlagManager.get(),
      zuidFeatureFlagManager.get(),
      loginStateRepository.get(),
      appScope.get(),
      logger.get(),
      moshi.get()
  )

  public companion object {
    // Stores the Providers without resolving them, so no dependency is fetched until get runs.
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      zuidFeatureFlagManager: Provider<ZuidFeatureFlagManager>,
      loginStateRepository: Provider<LoginStateRepository>,
      appScope: Provider<CoroutineScope>,
      logger: Provider<Logger>,
      moshi: Provider<Moshi>,
    ): ZimIntroCardFeatureImpl_Factory = ZimIntroCardFeatureImpl_Factory(
        featureFlagManager, zuidFeatureFlagManager, loginStateRepository, appScope, logger, moshi
    )

    // Arguments are passed by position, so their order must match the ZimIntroCardFeatureImpl
    // constructor.
    @JvmStatic
    public fun newInstance(
      featureFlagManager: FeatureFlagManager,
      zuidFeatureFlagManager: ZuidFeatureFlagManager,
      loginStateRepository: LoginStateRepository,
      appScope: CoroutineScope,
      logger: Logger,
      moshi: Moshi,
    ): ZimIntroCardFeatureImpl = ZimIntroCardFeatureImpl(featureFlagManager, zuidFeatureFlagManager,
        loginStateRepository, appScope, logger, moshi)
  }
}
