/*
 * Supplies BdpKeyFeaturePetItemStateBuilder instances to Dagger by taking an Application from the
 * held Provider and handing it to the builder's constructor.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class BdpKeyFeaturePetItemStateBuilder_Factory constructor(
  private val application: Provider<Application>
) : Factory<BdpKeyFeaturePetItemStateBuilder> {
  /**
   * Reads the provider on every call and returns a new builder each time, so this factory caches
   * nothing.
   */
  public override fun `get`(): BdpKeyFeaturePetItemStateBuilder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeaturePetItemStateBuilder_Factory = BdpKeyFeaturePetItemStateBuilder_Factory(application)

    // Builds the instance directly from an Application the caller already holds, without a
    // provider.
    @JvmStatic
    public fun newInstance(application: Application): BdpKeyFeaturePetItemStateBuilder =
        BdpKeyFeaturePetItemStateBuilder(application)
  }
}
