/*
 * Builds ZimVRFeatureImpl instances for Dagger. get() resolves a FeatureFlagManager from its
 * Provider on every call and passes it to newInstance.
 */
package com.galvedex.android.messaging.impl.featureflag.visualrefresh

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

class ZimVRFeatureImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ZimVRFeatureImpl> {
  /**
   * Each call constructs a new instance rather than reusing one.
   */
  override fun get(): ZimVRFeatureImpl = newInstance(featureFlagManager.get())

  companion object {
    @JvmStatic
    fun create(featureFlagManager: Provider<FeatureFlagManager>): ZimVRFeatureImpl_Factory =
        ZimVRFeatureImpl_Factory(featureFlagManager)

    // Builds from a manager that has already been resolved, with no Provider involved.
    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager): ZimVRFeatureImpl =
        ZimVRFeatureImpl(featureFlagManager)
  }
}
