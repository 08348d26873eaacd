/*
 * A Dagger Factory that creates a new BdpKeyFeatureCoolingItemStateBuilder on every get(),
 * resolving the Application Provider at that call. create wraps a Provider, and newInstance calls
 * the constructor directly with a resolved Application.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureCoolingItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureCoolingItemStateBuilder> {
  override fun `get`(): BdpKeyFeatureCoolingItemStateBuilder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): BdpKeyFeatureCoolingItemStateBuilder_Factory =
        BdpKeyFeatureCoolingItemStateBuilder_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): BdpKeyFeatureCoolingItemStateBuilder =
        BdpKeyFeatureCoolingItemStateBuilder(application)
  }
}
