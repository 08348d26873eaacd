/*
 * Builds HomePageZGLinkHandler instances for Dagger from providers of its two dependencies.
 */
package com.galvedex.android.zglinks.handlers.home

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import dagger.internal.Factory
import javax.inject.Provider

class HomePageZGLinkHandler_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>,
) : Factory<HomePageZGLinkHandler> {
  /**
   * Asks each provider for a dependency on every call and then constructs a new handler, so this
   * factory caches nothing.
   */
  override fun `get`(): HomePageZGLinkHandler = newInstance(appShellLauncher.get(), telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>,
    ): HomePageZGLinkHandler_Factory = HomePageZGLinkHandler_Factory(appShellLauncher, telemetry)

    // Constructs the handler directly from dependencies that are already resolved, without going
    // through providers.
    @JvmStatic
    public fun newInstance(appShellLauncher: AppShellLauncher, telemetry: Telemetry):
        HomePageZGLinkHandler = HomePageZGLinkHandler(appShellLauncher, telemetry)
  }
}
