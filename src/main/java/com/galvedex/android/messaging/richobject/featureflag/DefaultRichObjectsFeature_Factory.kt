/*
 * Builds DefaultRichObjectsFeature instances for dependency injection. create wraps the
 * FeatureFlagManager and Logger providers in a factory. Each get call pulls a value from both
 * providers and passes them to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.messaging.richobject.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
internal class DefaultRichObjectsFeature_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val logger: Provider<Logger>
) : Factory<DefaultRichObjectsFeature> {
  override fun `get`(): DefaultRichObjectsFeature = newInstance(featureFlagManager.get(),
      logger.get())

  companion object {
    @JvmStatic
    fun create(featureFlagManager: Provider<FeatureFlagManager>, logger: Provider<Logger>):
        DefaultRichObjectsFeature_Factory = DefaultRichObjectsFeature_Factory(featureFlagManager,
        logger)

    // Lets a caller that already holds both dependencies build an instance without going through
    // providers.
    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager, logger: Logger):
        DefaultRichObjectsFeature = DefaultRichObjectsFeature(featureFlagManager, logger)
  }
}
