/*
 * Creates SeeFullListingActionNavigator instances for Dagger: get reads an ActivityProvider and a
 * HomeDetailsLauncher from their providers and passes them to newInstance, which calls the
 * constructor, so every get returns a new navigator.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher

import dagger.internal.Factory

import javax.inject.Provider

class SeeFullListingActionNavigator_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
) : Factory<SeeFullListingActionNavigator> {
  /**
   * Providers are read each time get runs, not when the factory is built.
   */
  override fun `get`(): SeeFullListingActionNavigator =
      newInstance(activityProvider.get(), homeDetailsLauncher.get())

  public companion object {
    // Only stores the providers; no dependency is resolved until get is called.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      homeDetailsLauncher: Provider<HomeDetailsLauncher>,
    ): SeeFullListingActionNavigator_Factory =
        SeeFullListingActionNavigator_Factory(activityProvider, homeDetailsLauncher)

    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider, homeDetailsLauncher:
        HomeDetailsLauncher): SeeFullListingActionNavigator =
        SeeFullListingActionNavigator(activityProvider, homeDetailsLauncher)
  }
}
