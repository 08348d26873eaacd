/*
 * Supplies FeatureUtil by asking the stored module for it on every get(). Its only input is the
 * module, so each call returns whatever providesFeatureUtil returns.
 */
package com.galvedex.android.experimentation.legacy.di

import com.galvedex.android.experimentation.legacy.FeatureUtil
import dagger.internal.Factory
import dagger.internal.Preconditions

class LegacyExperimentationModule_ProvidesFeatureUtilFactory(
  private val module: LegacyExperimentationModule,
) : Factory<FeatureUtil> {
  /**
   * Goes through the static helper so the null check is applied on this path too.
   */
  override fun `get`(): FeatureUtil = providesFeatureUtil(module)

  public companion object {
    @JvmStatic
    public fun create(module: LegacyExperimentationModule):
        LegacyExperimentationModule_ProvidesFeatureUtilFactory =
        LegacyExperimentationModule_ProvidesFeatureUtilFactory(module)

    // If the module returns null, checkNotNull throws with the message below instead of passing
    // null on.
    @JvmStatic
    public fun providesFeatureUtil(module: LegacyExperimentationModule): FeatureUtil =
        Preconditions.checkNotNull(module.providesFeatureUtil(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
