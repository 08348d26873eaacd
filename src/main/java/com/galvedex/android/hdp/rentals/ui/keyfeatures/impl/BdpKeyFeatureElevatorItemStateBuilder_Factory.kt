/*
 * A Dagger Factory that creates a new BdpKeyFeatureElevatorItemStateBuilder on every get(),
 * pulling the Application from its Provider each time. create wraps a Provider, and newInstance
 * calls the constructor directly with a resolved Application.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class BdpKeyFeatureElevatorItemStateBuilder_Factory(
  private val application: Provider<Application>,
) : Factory<BdpKeyFeatureElevatorItemStateBuilder> {
  override fun `get`(): BdpKeyFeatureElevatorItemStateBuilder = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): BdpKeyFeatureElevatorItemStateBuilder_Factory =
        BdpKeyFeatureElevatorItemStateBuilder_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): BdpKeyFeatureElevatorItemStateBuilder =
        BdpKeyFeatureElevatorItemStateBuilder(application)
  }
}
