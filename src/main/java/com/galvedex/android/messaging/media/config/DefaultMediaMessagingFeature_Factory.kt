/*
 * Dagger factory that builds DefaultMediaMessagingFeature from providers of its two dependencies.
 * create only stores the providers without resolving them. Each get call resolves both providers
 * and passes the results to newInstance, so every call builds a new object.
 */
package com.galvedex.android.messaging.media.config

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

public class DefaultMediaMessagingFeature_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val logger: Provider<Logger>,
) : Factory<DefaultMediaMessagingFeature> {
  /**
   * Providers are resolved here, at each call, not when the factory is created.
   */
  public override fun `get`(): DefaultMediaMessagingFeature = newInstance(featureFlagManager.get(),
      logger.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>, logger: Provider<Logger>):
        DefaultMediaMessagingFeature_Factory = DefaultMediaMessagingFeature_Factory(featureFlagManager,
        logger)

    // Direct constructor call with ready dependencies, bypassing the providers.
    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager, logger: Logger):
        DefaultMediaMessagingFeature = DefaultMediaMessagingFeature(featureFlagManager, logger)
  }
}
