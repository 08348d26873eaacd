/*
 * Dagger factory for RentalsMessagingComposableImpl: create stores five providers, and every get()
 * asks each provider for its dependency at that moment and passes the results, in constructor
 * order, to newInstance. Because newInstance always calls the constructor, each get() yields a new
 * instance, and that instance also registers itself with SortOrderUtil.
 */
package com.galvedex.android.rentals.messaging.inbox

import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

class RentalsMessagingComposableImpl_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val rentalMessagesUtil: Provider<RentalMessagesUtil>,
  private val launchable: Provider<RentalMessagesActivityLaunchable>
) : Factory<RentalsMessagingComposableImpl> {
  /**
   * Resolves the providers in declaration order on every call; the factory caches nothing.
   */
  override fun get(): RentalsMessagingComposableImpl = newInstance(appShellLauncher.get(),
      searchFilterManager.get(), homeUpdateManager.get(), rentalMessagesUtil.get(),
      launchable.get())

  companion object {
    // Only wraps the providers; no dependency is resolved until get() is called.
    @JvmStatic
    fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      rentalMessagesUtil: Provider<RentalMessagesUtil>,
      launchable: Provider<RentalMessagesActivityLaunchable>
    ): RentalsMessagingComposableImpl_Factory =
        RentalsMessagingComposableImpl_Factory(appShellLauncher, searchFilterManager,
        homeUpdateManager, rentalMessagesUtil, launchable)

    // Calls the constructor directly, for callers that already hold the dependencies, without
    // going through the providers.
    @JvmStatic
    fun newInstance(
      appShellLauncher: AppShellLauncher,
      searchFilterManager: SearchFilterManagerInterface,
      homeUpdateManager: HomeUpdateManagerInterface,
      rentalMessagesUtil: RentalMessagesUtil,
      launchable: RentalMessagesActivityLaunchable
    ): RentalsMessagingComposableImpl = RentalsMessagingComposableImpl(appShellLauncher,
        searchFilterManager, homeUpdateManager, rentalMessagesUtil, launchable)
  }
}
