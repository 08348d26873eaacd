/*
 * Supplies BdpKeyFeatureHeatingItemStateBuilder instances to Dagger by taking an Application from
 * the held Provider and passing it to the builder's constructor.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class BdpKeyFeatureHeatingItemStateBuilder_Factory constructor(
  private val application: Provider<Application>
) : Factory<BdpKeyFeatureHeatingItemStateBuilder> {
  /**
   * Reads the provider on every call and builds a fresh builder each time, so this factory caches
   * nothing.
   */
  public override fun `get`(): BdpKeyFeatureHeatingItemStateBuilder =
      newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureHeatingItemStateBuilder_Factory =
        BdpKeyFeatureHeatingItemStateBuilder_Factory(application)

    // Skips the provider and constructs directly when the caller already holds an Application.
    @JvmStatic
    public fun newInstance(application: Application): BdpKeyFeatureHeatingItemStateBuilder =
        BdpKeyFeatureHeatingItemStateBuilder(application)
  }
}
