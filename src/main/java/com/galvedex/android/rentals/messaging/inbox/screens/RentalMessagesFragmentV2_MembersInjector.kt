/*
 * Fills five fields of a RentalMessagesFragmentV2 from Dagger providers. injectMembers calls get()
 * on each provider and passes the value to the matching static setter, in a fixed order: login
 * manager, messages util, search filter manager, app shell launcher, launchable. The static
 * setters can also be called on their own to set a single field. create builds the injector from
 * the same five providers without resolving any of them.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.rentals.messaging.inbox.RentalMessagesUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

public class RentalMessagesFragmentV2_MembersInjector(
  private val loginManager: Provider<LoginManagerInterface>,
  private val rentalMessagesUtil: Provider<RentalMessagesUtil>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val launchable: Provider<RentalMessagesActivityLaunchable>,
) : MembersInjector<RentalMessagesFragmentV2> {
  /**
   * Calls get() on every provider on each call, so whether the fragment receives a new or a shared
   * object depends on how each provider is scoped. The fields are set in sequence, so a provider
   * that throws leaves the fields before it set and the ones after it unset.
   */
  override fun injectMembers(instance: RentalMessagesFragmentV2) {
    injectLoginManager(instance, loginManager.get())
    injectRentalMessagesUtil(instance, rentalMessagesUtil.get())
    injectSearchFilterManager(instance, searchFilterManager.get())
    injectAppShellLauncher(instance, appShellLauncher.get())
    injectLaunchable(instance, launchable.get())
  }

  public companion object {
    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      rentalMessagesUtil: Provider<RentalMessagesUtil>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      appShellLauncher: Provider<AppShellLauncher>,
      launchable: Provider<RentalMessagesActivityLaunchable>,
    ): MembersInjector<RentalMessagesFragmentV2> = RentalMessagesFragmentV2_MembersInjector(
          loginManager, rentalMessagesUtil, searchFilterManager, appShellLauncher, launchable
        )

    /**
     * Each inject method writes one field directly and checks nothing, so the target property must
     * be visible and settable from this package.
     */
    @JvmStatic
    public fun injectLoginManager(instance: RentalMessagesFragmentV2, loginManager: LoginManagerInterface): Unit {
      instance.loginManager = loginManager
    }

    @JvmStatic
    public fun injectRentalMessagesUtil(instance: RentalMessagesFragmentV2, rentalMessagesUtil: RentalMessagesUtil): Unit
        {
      instance.rentalMessagesUtil = rentalMessagesUtil
    }

    @JvmStatic
    public fun injectSearchFilterManager(instance: RentalMessagesFragmentV2,
        searchFilterManager: SearchFilterManagerInterface): Unit {
      instance.searchFilterManager = searchFilterManager
    }

    @JvmStatic
    public fun injectAppShellLauncher(instance: RentalMessagesFragmentV2, appShellLauncher: AppShellLauncher): Unit {
      instance.appShellLauncher = appShellLauncher
    }

    @JvmStatic
    public fun injectLaunchable(instance: RentalMessagesFragmentV2, launchable: RentalMessagesActivityLaunchable):
        Unit {
      instance.launchable = launchable
    }
  }
}
