/*
 * Supplies ViewApplicationActionNavigator instances to Dagger from six providers. The factory
 * keeps the providers and resolves none of them until get() runs. get() then resolves each one and
 * passes the values to newInstance, which calls the navigator's constructor in the same parameter
 * order. Each get() call builds a new navigator, so any caching has to come from the scope Dagger
 * wraps around this factory.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Fields are Provider wrappers, not resolved values, so a dependency missing from the graph fails
 * only when get() asks for it.
 */
public class ViewApplicationActionNavigator_Factory(
  private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
  private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
  private val logger: Provider<Logger>,
  private val rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
  private val activityProvider: Provider<ActivityProvider>,
  private val appCoroutineScope: Provider<CoroutineScope>
) : Factory<ViewApplicationActionNavigator> {
  /**
   * Every provider is resolved again on each call, in constructor order; a provider that hands out
   * new objects gives each navigator its own copy.
   */
  public override fun `get`(): ViewApplicationActionNavigator = newInstance(
      jsonObjectValueProvider.get(),
      webViewLauncher.get(),
      logger.get(),
      rentalApplicationsIntentProvider.get(),
      activityProvider.get(),
      appCoroutineScope.get(),
  )

  public companion object {
    // Only wraps the given providers; nothing is resolved here.
    @JvmStatic
    public fun create(
      jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
      webViewLauncher: Provider<RenterHubWebViewLauncher>,
      logger: Provider<Logger>,
      rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
      activityProvider: Provider<ActivityProvider>,
      appCoroutineScope: Provider<CoroutineScope>
    ): ViewApplicationActionNavigator_Factory =
        ViewApplicationActionNavigator_Factory(jsonObjectValueProvider, webViewLauncher, logger,
        rentalApplicationsIntentProvider, activityProvider, appCoroutineScope)

    // Builds the navigator directly from values that are already resolved, skipping the providers.
    @JvmStatic
    public fun newInstance(
      jsonObjectValueProvider: JsonObjectValueProvider,
      webViewLauncher: RenterHubWebViewLauncher,
      logger: Logger,
      rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
      activityProvider: ActivityProvider,
      appCoroutineScope: CoroutineScope
    ): ViewApplicationActionNavigator = ViewApplicationActionNavigator(jsonObjectValueProvider,
        webViewLauncher, logger, rentalApplicationsIntentProvider, activityProvider,
        appCoroutineScope)
  }
}
