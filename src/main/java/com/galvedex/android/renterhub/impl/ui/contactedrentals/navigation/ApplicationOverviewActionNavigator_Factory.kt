/*
 * Dagger factory that builds ApplicationOverviewActionNavigator from five providers. create only
 * stores the providers without resolving them. get resolves every provider on each call and passes
 * the values to newInstance, so each call yields a new navigator rather than a shared one. The
 * argument order in create, get and newInstance must match the navigator's constructor, since the
 * values are passed by position.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.util.Logger

import dagger.internal.Factory

import javax.inject.Provider

public class ApplicationOverviewActionNavigator_Factory(
    private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
    private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
    private val logger: Provider<Logger>,
    private val activityProvider: Provider<ActivityProvider>,
    private val rentalApplicationIntentProvider: Provider<RentalApplicationsIntentProvider>,
) : Factory<ApplicationOverviewActionNavigator> {
    /**
     * Each Provider.get runs here, when a navigator is requested, not when the factory is created.
     */
    public override fun `get`(): ApplicationOverviewActionNavigator = newInstance(jsonObjectValueProvider.get(),
            webViewLauncher.get(), logger.get(), activityProvider.get(),
            rentalApplicationIntentProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
            webViewLauncher: Provider<RenterHubWebViewLauncher>,
            logger: Provider<Logger>,
            activityProvider: Provider<ActivityProvider>,
            rentalApplicationIntentProvider: Provider<RentalApplicationsIntentProvider>,
        ): ApplicationOverviewActionNavigator_Factory =
            ApplicationOverviewActionNavigator_Factory(jsonObjectValueProvider, webViewLauncher, logger,
                activityProvider, rentalApplicationIntentProvider)

        // Calls the constructor directly for callers that already hold the dependencies, as get
        // does after resolving its providers.
        @JvmStatic
        public fun newInstance(
            jsonObjectValueProvider: JsonObjectValueProvider,
            webViewLauncher: RenterHubWebViewLauncher,
            logger: Logger,
            activityProvider: ActivityProvider,
            rentalApplicationIntentProvider: RentalApplicationsIntentProvider,
        ): ApplicationOverviewActionNavigator = ApplicationOverviewActionNavigator(jsonObjectValueProvider,
            webViewLauncher, logger, activityProvider, rentalApplicationIntentProvider)
    }
}
