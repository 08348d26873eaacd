/*
 * Dagger factory that builds HomeLoansTabZGLinkHandler from two providers. get() reads each
 * provider on every call and passes the results in constructor order: the launcher first, then
 * telemetry.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import dagger.internal.Factory
import javax.inject.Provider

class HomeLoansTabZGLinkHandler_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>,
) : Factory<HomeLoansTabZGLinkHandler> {

  /**
   * Whether each call gets new or shared dependencies depends on what the providers return.
   */
  override fun get(): HomeLoansTabZGLinkHandler =
    newInstance(appShellLauncher.get(), telemetry.get())

  companion object {
    @JvmStatic
    fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>,
    ): HomeLoansTabZGLinkHandler_Factory = HomeLoansTabZGLinkHandler_Factory(appShellLauncher, telemetry)

    // Callers that already hold both objects can use this and skip the providers.
    @JvmStatic
    fun newInstance(appShellLauncher: AppShellLauncher, telemetry: Telemetry): HomeLoansTabZGLinkHandler =
      HomeLoansTabZGLinkHandler(appShellLauncher, telemetry)
  }
}
