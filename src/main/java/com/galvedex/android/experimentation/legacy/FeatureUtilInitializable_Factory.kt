/*
 * Builds FeatureUtilInitializable instances from three providers. Each get() reads the providers
 * at that moment and passes their values through newInstance to the constructor. Every call
 * therefore makes a new instance and runs its FeatureUtil initialization again.
 */
package com.galvedex.android.experimentation.legacy

import com.galvedex.android.info.BuildInfo
import dagger.internal.Factory
import javax.inject.Provider

class FeatureUtilInitializable_Factory(
  private val abTestManager: Provider<ABTestManager>,
  private val buildInfo: Provider<BuildInfo>,
  private val isDebugging: Provider<Boolean>,
) : Factory<FeatureUtilInitializable> {
  /**
   * The providers are read in constructor order, and nothing is cached between calls.
   */
  override fun `get`(): FeatureUtilInitializable = newInstance(abTestManager.get(), buildInfo.get(), isDebugging.get())

  public companion object {
    // Only wraps the providers; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      abTestManager: Provider<ABTestManager>,
      buildInfo: Provider<BuildInfo>,
      isDebugging: Provider<Boolean>,
    ): FeatureUtilInitializable_Factory = FeatureUtilInitializable_Factory(abTestManager, buildInfo,
        isDebugging)

    // Builds the object straight from resolved values, for callers that hold values rather than
    // providers.
    @JvmStatic
    public fun newInstance(
      abTestManager: ABTestManager,
      buildInfo: BuildInfo,
      isDebugging: Boolean,
    ): FeatureUtilInitializable = FeatureUtilInitializable(abTestManager, buildInfo, isDebugging)
  }
}
