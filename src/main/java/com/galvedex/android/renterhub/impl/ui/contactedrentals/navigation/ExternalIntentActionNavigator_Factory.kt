/*
 * Creates ExternalIntentActionNavigator objects for Dagger. The factory holds providers for the
 * web host, activity provider and logger; get() resolves all three and passes them to newInstance,
 * which calls the constructor. create only wraps the providers, so dependencies are fetched on
 * each get() rather than when the factory is built.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ExternalIntentActionNavigator_Factory(
  private val webHost: Provider<WebHost>,
  private val activityProvider: Provider<ActivityProvider>,
  private val logger: Provider<Logger>
) : Factory<ExternalIntentActionNavigator> {

  override fun get(): ExternalIntentActionNavigator {
    return newInstance(webHost.get(), activityProvider.get(), logger.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      webHost: Provider<WebHost>,
      activityProvider: Provider<ActivityProvider>, logger: Provider<Logger>
    ): ExternalIntentActionNavigator_Factory {
      return ExternalIntentActionNavigator_Factory(webHost, activityProvider, logger)
    }

    /**
     * Lets a caller that already has resolved dependencies build the navigator without any
     * providers.
     */
    @JvmStatic
    public fun newInstance(
      webHost: WebHost,
      activityProvider: ActivityProvider, logger: Logger
    ): ExternalIntentActionNavigator {
      return ExternalIntentActionNavigator(webHost, activityProvider, logger)
    }
  }
}
