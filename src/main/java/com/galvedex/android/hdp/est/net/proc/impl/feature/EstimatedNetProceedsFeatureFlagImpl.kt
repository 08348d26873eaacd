/*
 * Answers the estimated net proceeds check by reading one flag from the injected
 * FeatureFlagManager. Anvil binds this class as the app-scoped implementation of the flag
 * interface.
 */
package com.galvedex.android.hdp.est.net.proc.impl.feature

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.est.net.proc.feature.EstimatedNetProceedsFeatureFlag
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class EstimatedNetProceedsFeatureFlagImpl @Inject constructor(
  private val featureFlagManager: FeatureFlagManager,
) : EstimatedNetProceedsFeatureFlag {
  /**
   * Reads the flag on each call instead of caching it, so every caller sees the manager's current
   * answer.
   */
  override fun isNativeEstimatedNetProceedsEnabled(): Boolean =
    featureFlagManager.getFeatureFlagUnsafe(EstimatedNetProceedsFeatureFlags.ANDROID_NATIVE_ESTIMATED_NET_PROCEEDS)
}
