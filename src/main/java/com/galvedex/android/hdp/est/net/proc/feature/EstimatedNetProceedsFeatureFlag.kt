/*
 * Exposes a single check for whether native estimated net proceeds is enabled.
 */
package com.galvedex.android.hdp.est.net.proc.feature

public interface EstimatedNetProceedsFeatureFlag {
  public fun isNativeEstimatedNetProceedsEnabled(): Boolean
}
