/*
 * Supplies HeroVideoTreatmentUseCase instances through the Factory interface: create wraps a
 * FeatureFlagManager provider in a factory, and each get call pulls a manager from that provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.galvedex.android.showcase.module.herogallery.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class HeroVideoTreatmentUseCase_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HeroVideoTreatmentUseCase> {

  override fun get(): HeroVideoTreatmentUseCase {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
    ): HeroVideoTreatmentUseCase_Factory {
      return HeroVideoTreatmentUseCase_Factory(featureFlagManager)
    }

    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager): HeroVideoTreatmentUseCase {
      return HeroVideoTreatmentUseCase(featureFlagManager)
    }
  }
}
