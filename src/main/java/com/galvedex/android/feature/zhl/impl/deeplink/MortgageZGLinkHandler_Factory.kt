/*
 * Dagger factory for MortgageZGLinkHandler. get() reads both providers on every call and passes
 * them in constructor order: telemetry first, then the launcher.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import dagger.internal.Factory
import javax.inject.Provider

class MortgageZGLinkHandler_Factory(
  private val telemetry: Provider<Telemetry>,
  private val appShellLauncher: Provider<AppShellLauncher>,
) : Factory<MortgageZGLinkHandler> {

  /**
   * Whether each call gets new or shared dependencies depends on the providers.
   */
  override fun get(): MortgageZGLinkHandler =
    newInstance(telemetry.get(), appShellLauncher.get())

  companion object {
    @JvmStatic
    fun create(
      telemetry: Provider<Telemetry>,
      appShellLauncher: Provider<AppShellLauncher>,
    ): MortgageZGLinkHandler_Factory = MortgageZGLinkHandler_Factory(telemetry, appShellLauncher)

    // Builds the handler straight from ready objects, without going through the providers.
    @JvmStatic
    fun newInstance(telemetry: Telemetry, appShellLauncher: AppShellLauncher): MortgageZGLinkHandler =
      MortgageZGLinkHandler(telemetry, appShellLauncher)
  }
}
