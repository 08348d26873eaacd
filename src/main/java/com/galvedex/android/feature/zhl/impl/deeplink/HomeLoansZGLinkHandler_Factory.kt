/*
 * Supplies HomeLoansZGLinkHandler instances for dependency injection. get resolves both providers
 * on every call and passes the results to newInstance, so each call yields a new handler. create
 * only wraps the providers in a factory, while newInstance takes already-resolved dependencies.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import dagger.internal.Factory
import javax.inject.Provider

public class HomeLoansZGLinkHandler_Factory(
  private val telemetry: Provider<Telemetry>,
  private val appShellLauncher: Provider<AppShellLauncher>,
) : Factory<HomeLoansZGLinkHandler> {
  override fun `get`(): HomeLoansZGLinkHandler = newInstance(telemetry.`get`(),
      appShellLauncher.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      telemetry: Provider<Telemetry>,
      appShellLauncher: Provider<AppShellLauncher>,
    ): HomeLoansZGLinkHandler_Factory = HomeLoansZGLinkHandler_Factory(telemetry, appShellLauncher)

    @JvmStatic
    public fun newInstance(telemetry: Telemetry, appShellLauncher: AppShellLauncher):
        HomeLoansZGLinkHandler = HomeLoansZGLinkHandler(telemetry, appShellLauncher)
  }
}
