/*
 * Creates EmailClickAction objects whose injected dependencies arrive as providers held by this
 * factory, while the Activity is passed in by the caller for each creation. get(activity) resolves
 * all eight providers and forwards them, with the activity first, to newInstance, which calls the
 * EmailClickAction constructor in that same order. create only stores the providers, so no
 * dependency is resolved until get runs.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.app.Activity
import android.app.Application
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.DeeplinkProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * This class does not implement Factory because its get needs an Activity argument.
 * EmailClickAction_Factory_Impl adapts it to the EmailClickAction.Factory interface.
 */
public class EmailClickAction_Factory(
  private val application: Provider<Application>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val deepLinkProvider: Provider<DeeplinkProvider>,
  private val emailClickActionHttpClient: Provider<EmailClickActionHttpClient>,
  private val logger: Provider<Logger>,
  private val scope: Provider<CoroutineScope>,
  private val telemetry: Provider<Telemetry>
) {
  /**
   * Every call resolves each provider again, scope included, so each EmailClickAction gets
   * whatever instances those providers return at that moment.
   */
  public operator fun `get`(activity: Activity): EmailClickAction = newInstance(activity,
      application.get(), appShellLauncher.get(), coroutineDispatcherProvider.get(),
      deepLinkProvider.get(), emailClickActionHttpClient.get(), logger.get(), scope.get(),
      telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      appShellLauncher: Provider<AppShellLauncher>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      deepLinkProvider: Provider<DeeplinkProvider>,
      emailClickActionHttpClient: Provider<EmailClickActionHttpClient>,
      logger: Provider<Logger>,
      scope: Provider<CoroutineScope>,
      telemetry: Provider<Telemetry>
    ): EmailClickAction_Factory = EmailClickAction_Factory(application, appShellLauncher,
        coroutineDispatcherProvider, deepLinkProvider, emailClickActionHttpClient, logger, scope,
        telemetry)

    // Arguments are passed by position, so this order must stay in step with the EmailClickAction
    // constructor.
    @JvmStatic
    public fun newInstance(
      activity: Activity,
      application: Application,
      appShellLauncher: AppShellLauncher,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
      deepLinkProvider: DeeplinkProvider,
      emailClickActionHttpClient: EmailClickActionHttpClient,
      logger: Logger,
      scope: CoroutineScope,
      telemetry: Telemetry
    ): EmailClickAction = EmailClickAction(activity, application, appShellLauncher,
        coroutineDispatcherProvider, deepLinkProvider, emailClickActionHttpClient, logger, scope,
        telemetry)
  }
}
