/*
 * A Dagger Factory that creates a new BdpKeyFeatureCommonSpaceItemStateBuilder on every get(),
 * reading the Application from its Provider at that moment. create wraps a Provider, and
 * newInstance calls the constructor with an Application that is already resolved.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureCommonSpaceItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureCommonSpaceItemStateBuilder> {
  override fun `get`(): BdpKeyFeatureCommonSpaceItemStateBuilder =
      newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): BdpKeyFeatureCommonSpaceItemStateBuilder_Factory =
        BdpKeyFeatureCommonSpaceItemStateBuilder_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): BdpKeyFeatureCommonSpaceItemStateBuilder =
        BdpKeyFeatureCommonSpaceItemStateBuilder(application)
  }
}
