/*
 * Builds EmailClickAction instances from an activity given at call time plus dependencies drawn
 * from providers. The constructor keeps one provider per dependency. Each get() call asks every
 * provider for a value and passes those values, with the activity, to newInstance, which calls the
 * EmailClickAction constructor in its parameter order. create is a static shortcut to the
 * constructor.
 */
package com.galvedex.android.zglinks.handlers.email

import android.app.Activity
import android.app.Application
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.DeeplinkProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class EmailClickAction_Factory public constructor(
  `application`: Provider<Application>,
  appShellLauncher: Provider<AppShellLauncher>,
  coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  deepLinkProvider: Provider<DeeplinkProvider>,
  emailClickActionHttpClient: Provider<EmailClickActionHttpClient>,
  logger: Provider<Logger>,
  scope: Provider<CoroutineScope>,
  telemetry: Provider<Telemetry>,
) {
  /**
   * Each provider's get() is called once per created action, and whether that returns a new object
   * depends on the provider.
   */
  private val application: Provider<Application>

  private val appShellLauncher: Provider<AppShellLauncher>

  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>

  private val deepLinkProvider: Provider<DeeplinkProvider>

  private val emailClickActionHttpClient: Provider<EmailClickActionHttpClient>

  private val logger: Provider<Logger>

  private val scope: Provider<CoroutineScope>

  private val telemetry: Provider<Telemetry>

  /**
   * Copies each constructor parameter into its same-named field. get() reads every one of them.
   */
  init {
    this.application = `application`
    this.appShellLauncher = appShellLauncher
    this.coroutineDispatcherProvider = coroutineDispatcherProvider
    this.deepLinkProvider = deepLinkProvider
    this.emailClickActionHttpClient = emailClickActionHttpClient
    this.logger = logger
    this.scope = scope
    this.telemetry = telemetry
  }

  /**
   * The activity is the only argument not taken from a provider. It is passed first, matching the
   * constructor's assisted parameter.
   */
  public fun `get`(activity: Activity): EmailClickAction =
      newInstance(activity, application.get(), appShellLauncher.get(),
      coroutineDispatcherProvider.get(), deepLinkProvider.get(), emailClickActionHttpClient.get(),
      logger.get(), scope.get(), telemetry.get())

  public companion object {
    // @JvmStatic exposes create and newInstance as static methods to Java callers.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      appShellLauncher: Provider<AppShellLauncher>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      deepLinkProvider: Provider<DeeplinkProvider>,
      emailClickActionHttpClient: Provider<EmailClickActionHttpClient>,
      logger: Provider<Logger>,
      scope: Provider<CoroutineScope>,
      telemetry: Provider<Telemetry>,
    ): EmailClickAction_Factory = EmailClickAction_Factory(application, appShellLauncher,
        coroutineDispatcherProvider, deepLinkProvider, emailClickActionHttpClient, logger, scope,
        telemetry)

    // Arguments are passed by position in the constructor's order, so a new constructor parameter
    // needs a matching parameter here and in get().
    @JvmStatic
    public fun newInstance(
      activity: Activity,
      `application`: Application,
      appShellLauncher: AppShellLauncher,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      deepLinkProvider: DeeplinkProvider,
      emailClickActionHttpClient: EmailClickActionHttpClient,
      logger: Logger,
      scope: CoroutineScope,
      telemetry: Telemetry,
    ): EmailClickAction = EmailClickAction(activity, application, appShellLauncher,
        coroutineDispatcherProvider, deepLinkProvider, emailClickActionHttpClient, logger, scope,
        telemetry)
  }
}
