/*
 * Supplies HubActionClickstreamBuilder instances to Dagger. create wraps a Provider of the helper,
 * and each get() pulls a helper from that provider and passes it to newInstance, so every get()
 * call returns a new builder.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.renterhub.impl.analytics.PropertyDetailsClickstreamHelper
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * The helper is held as a Provider and resolved only when get() runs, not when the factory is
 * constructed.
 */
internal class HubActionClickstreamBuilder_Factory(
  private val propertyDetailsClickstreamHelper: Provider<PropertyDetailsClickstreamHelper>
) : Factory<HubActionClickstreamBuilder> {
  public override fun `get`(): HubActionClickstreamBuilder =
      newInstance(propertyDetailsClickstreamHelper.get())

  public companion object {
    @JvmStatic
    public fun create(propertyDetailsClickstreamHelper: Provider<PropertyDetailsClickstreamHelper>):
        HubActionClickstreamBuilder_Factory =
        HubActionClickstreamBuilder_Factory(propertyDetailsClickstreamHelper)

    @JvmStatic
    public fun newInstance(propertyDetailsClickstreamHelper: PropertyDetailsClickstreamHelper):
        HubActionClickstreamBuilder = HubActionClickstreamBuilder(propertyDetailsClickstreamHelper)
  }
}
