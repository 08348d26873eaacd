/*
 * Dagger factory for the link handler. Each get() call asks all three providers for a value and
 * passes them to newInstance, so every call builds a new handler. create only wraps the providers
 * in a factory. newInstance calls the constructor directly with dependencies that are already
 * resolved.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.deeplinks

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

public class AgreementSignPageHttpSchemeZGLinkHandler_Factory(
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val telemetry: Provider<Telemetry>,
  private val logger: Provider<Logger>,
) : Factory<AgreementSignPageHttpSchemeZGLinkHandler> {
  public override fun `get`(): AgreementSignPageHttpSchemeZGLinkHandler =
      newInstance(appShellLauncher.get(), telemetry.get(), logger.get())

  public companion object {
    @JvmStatic
    public fun create(
      appShellLauncher: Provider<AppShellLauncher>,
      telemetry: Provider<Telemetry>,
      logger: Provider<Logger>,
    ): AgreementSignPageHttpSchemeZGLinkHandler_Factory =
        AgreementSignPageHttpSchemeZGLinkHandler_Factory(appShellLauncher, telemetry, logger)

    @JvmStatic
    public fun newInstance(
      appShellLauncher: AppShellLauncher,
      telemetry: Telemetry,
      logger: Logger,
    ): AgreementSignPageHttpSchemeZGLinkHandler = AgreementSignPageHttpSchemeZGLinkHandler(
        appShellLauncher, telemetry, logger)
  }
}
