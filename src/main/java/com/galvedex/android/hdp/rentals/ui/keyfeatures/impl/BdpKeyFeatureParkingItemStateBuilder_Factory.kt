/*
 * Supplies BdpKeyFeatureParkingItemStateBuilder instances to Dagger by taking an Application from
 * the held Provider and passing it to the builder's constructor.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"])
public class BdpKeyFeatureParkingItemStateBuilder_Factory constructor(
  private val application: Provider<Application>
) : Factory<BdpKeyFeatureParkingItemStateBuilder> {
  /**
   * Reads the provider on every call and builds a fresh builder each time, so nothing is cached
   * here.
   */
  public override fun `get`(): BdpKeyFeatureParkingItemStateBuilder =
      newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BdpKeyFeatureParkingItemStateBuilder_Factory =
        BdpKeyFeatureParkingItemStateBuilder_Factory(application)

    // Lets a caller that already holds an Application build the instance without a provider.
    @JvmStatic
    public fun newInstance(application: Application): BdpKeyFeatureParkingItemStateBuilder =
        BdpKeyFeatureParkingItemStateBuilder(application)
  }
}
