/*
 * Dagger factory for ApplyNowActionNavigator that holds one provider per constructor dependency.
 * create stores the providers without resolving them. get asks each provider for a value on every
 * call and hands the values to newInstance, so every request produces a fresh navigator. Here the
 * intent provider comes before the activity provider, matching this navigator's constructor, which
 * orders them differently from ApplicationOverviewActionNavigator.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.util.Logger

import dagger.internal.Factory

import javax.inject.Provider

public class ApplyNowActionNavigator_Factory(
    private val jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
    private val webViewLauncher: Provider<RenterHubWebViewLauncher>,
    private val logger: Provider<Logger>,
    private val rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
    private val activityProvider: Provider<ActivityProvider>,
) : Factory<ApplyNowActionNavigator> {
    /**
     * The providers are resolved only at this point, once per call, so dependencies are fetched
     * each time a navigator is built.
     */
    public override fun `get`(): ApplyNowActionNavigator = newInstance(jsonObjectValueProvider.get(),
        webViewLauncher.get(), logger.get(), rentalApplicationsIntentProvider.get(), activityProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            jsonObjectValueProvider: Provider<JsonObjectValueProvider>,
            webViewLauncher: Provider<RenterHubWebViewLauncher>,
            logger: Provider<Logger>,
            rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
            activityProvider: Provider<ActivityProvider>,
        ): ApplyNowActionNavigator_Factory =
            ApplyNowActionNavigator_Factory(jsonObjectValueProvider, webViewLauncher, logger,
                rentalApplicationsIntentProvider, activityProvider)

        // Builds the navigator directly from ready dependencies, bypassing the providers.
        @JvmStatic
        public fun newInstance(
            jsonObjectValueProvider: JsonObjectValueProvider,
            webViewLauncher: RenterHubWebViewLauncher,
            logger: Logger,
            rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
            activityProvider: ActivityProvider,
        ): ApplyNowActionNavigator = ApplyNowActionNavigator(jsonObjectValueProvider, webViewLauncher, logger,
            rentalApplicationsIntentProvider, activityProvider)
    }
}
