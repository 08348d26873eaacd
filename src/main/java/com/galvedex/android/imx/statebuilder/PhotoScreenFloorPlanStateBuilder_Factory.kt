/*
 * Dagger factory that builds a PhotoScreenFloorPlanStateBuilder from two injected providers. Each
 * get() call takes one instance from each provider, the photo-dot builder first, and passes both
 * to newInstance. create only wraps the providers, while newInstance calls the constructor
 * directly without any provider.
 */
package com.galvedex.android.imx.statebuilder

import dagger.internal.Factory
import javax.inject.Provider

public class PhotoScreenFloorPlanStateBuilder_Factory(
  private val photoDotStateBuilder: Provider<PhotoDotStateBuilder>,
  private val floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>
) : Factory<PhotoScreenFloorPlanStateBuilder> {
  /**
   * Nothing is cached here, so whether repeated calls share builders depends on how the providers
   * are scoped.
   */
  public override fun `get`(): PhotoScreenFloorPlanStateBuilder {
    val photoDot = photoDotStateBuilder.get()
    val floorPlanSelector = floorPlanSelectorStateBuilder.get()
    return newInstance(photoDot, floorPlanSelector)
  }

  public companion object {
    @JvmStatic
    public fun create(photoDotStateBuilder: Provider<PhotoDotStateBuilder>,
        floorPlanSelectorStateBuilder: Provider<FloorPlanSelectorStateBuilder>):
        PhotoScreenFloorPlanStateBuilder_Factory =
        PhotoScreenFloorPlanStateBuilder_Factory(photoDotStateBuilder, floorPlanSelectorStateBuilder)

    @JvmStatic
    public fun newInstance(photoDotStateBuilder: PhotoDotStateBuilder,
        floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder):
        PhotoScreenFloorPlanStateBuilder =
        PhotoScreenFloorPlanStateBuilder(photoDotStateBuilder, floorPlanSelectorStateBuilder)
  }
}
