/*
 * Builds a new HomeSearchFilterDeepLinkHandler each time get() is called, resolving its three
 * dependencies from Providers at that moment. create only wraps the providers. newInstance is the
 * direct constructor path used by get(), and callers that already hold the dependencies can use it
 * too.
 */
package com.galvedex.android.home.search.filter.deeplink

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class HomeSearchFilterDeepLinkHandler_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val telemetry: Provider<Telemetry>,
) : Factory<HomeSearchFilterDeepLinkHandler> {

  override fun get(): HomeSearchFilterDeepLinkHandler {
    // Each call resolves every provider again, so whether dependencies are shared depends on those
    // providers, not on this factory.
    return newInstance(appShellLauncher.get(), searchFilterManager.get(), telemetry.get())
  }

  companion object {
    @JvmStatic
    fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      telemetry: Provider<Telemetry>,
    ): HomeSearchFilterDeepLinkHandler_Factory {
      return HomeSearchFilterDeepLinkHandler_Factory(appShellLauncher, searchFilterManager, telemetry)
    }

    @JvmStatic
    fun newInstance(
      appShellLauncher: AppShellLauncher,
      searchFilterManager: SearchFilterManagerInterface,
      telemetry: Telemetry,
    ): HomeSearchFilterDeepLinkHandler {
      return HomeSearchFilterDeepLinkHandler(appShellLauncher, searchFilterManager, telemetry)
    }
  }
}
