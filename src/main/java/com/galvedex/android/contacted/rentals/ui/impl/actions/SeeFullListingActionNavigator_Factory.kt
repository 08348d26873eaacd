/*
 * Dagger factory that builds SeeFullListingActionNavigator from providers of its two dependencies.
 * get() resolves both providers and passes the values to newInstance, which calls the injected
 * constructor.
 */
package com.galvedex.android.contacted.rentals.ui.impl.actions

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.internal.Factory
import javax.inject.Provider

class SeeFullListingActionNavigator_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
) : Factory<SeeFullListingActionNavigator> {
  /**
   * Each call asks both providers again and returns a new navigator, so nothing is cached here.
   */
  public override fun `get`(): SeeFullListingActionNavigator = newInstance(
      activityProvider.get(),
      homeDetailsLauncher.get())

  public companion object {
    // Wraps the two providers without resolving them; they are resolved only when get() runs.
    @JvmStatic
    public fun create(activityProvider: Provider<ActivityProvider>,
        homeDetailsLauncher: Provider<HomeDetailsLauncher>): SeeFullListingActionNavigator_Factory
        = SeeFullListingActionNavigator_Factory(activityProvider, homeDetailsLauncher)

    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider, homeDetailsLauncher: HomeDetailsLauncher):
        SeeFullListingActionNavigator = SeeFullListingActionNavigator(activityProvider,
        homeDetailsLauncher)
  }
}
