/*
 * Builds RentalMessagesUtilImpl instances for Dagger from thirteen dependency Providers. The
 * factory holds one Provider per constructor argument. get() resolves every Provider when it is
 * called and passes the results, in constructor order, to newInstance, which calls the
 * RentalMessagesUtilImpl constructor directly. create is the static entry point that wraps the
 * Providers into a factory. newInstance lets a caller that already holds the dependency objects
 * skip the Providers. Nothing is cached here, so each get() call constructs a new
 * RentalMessagesUtilImpl.
 */
package com.galvedex.android.rentals.messaging.inbox

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.rentals.messaging.inbox.analytics.RentalMessagingClickstream
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.web.WebViewActivityLauncher

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Each parameter is a Provider rather than a value, so no dependency is fetched until get() runs,
 * and each one is fetched again on every get(). The parameter order matches the order used by
 * newInstance and the RentalMessagesUtilImpl constructor.
 */
public class RentalMessagesUtilImpl_Factory(
    private val errorReporter: Provider<ErrorReporter>,
    private val telemetry: Provider<Telemetry>,
    private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
    private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
    private val authUtil: Provider<AuthUtil>,
    private val appShellLauncher: Provider<AppShellLauncher>,
    private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val clickstream: Provider<RentalMessagingClickstream>,
    private val rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
    private val launchable: Provider<RentalMessagesActivityLaunchable>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<RentalMessagesUtilImpl> {
    /**
     * Calls each Provider's get() once per invocation, in declaration order. Whether that yields a
     * shared or a fresh dependency is up to the Provider, not this method.
     */
    public override fun `get`(): RentalMessagesUtilImpl = newInstance(
        errorReporter.get(),
        telemetry.get(),
        webViewActivityLauncher.get(),
        reUiAnalytics.get(),
        authUtil.get(),
        appShellLauncher.get(),
        homeDetailsLauncher.get(),
        loginManagerInterface.get(),
        clickstream.get(),
        rentalApplicationsIntentProvider.get(),
        launchable.get(),
        appCoroutineScope.get(),
        featureFlagManager.get()
    )

    public companion object {
        // @JvmStatic also exposes create as a static method of RentalMessagesUtilImpl_Factory, for
        // Java callers.
        @JvmStatic
        public fun create(
            errorReporter: Provider<ErrorReporter>,
            telemetry: Provider<Telemetry>,
            webViewActivityLauncher: Provider<WebViewActivityLauncher>,
            reUiAnalytics: Provider<REUIAnalyticsInterface>,
            authUtil: Provider<AuthUtil>,
            appShellLauncher: Provider<AppShellLauncher>,
            homeDetailsLauncher: Provider<HomeDetailsLauncher>,
            loginManagerInterface: Provider<LoginManagerInterface>,
            clickstream: Provider<RentalMessagingClickstream>,
            rentalApplicationsIntentProvider: Provider<RentalApplicationsIntentProvider>,
            launchable: Provider<RentalMessagesActivityLaunchable>,
            appCoroutineScope: Provider<CoroutineScope>,
            featureFlagManager: Provider<FeatureFlagManager>
        ): RentalMessagesUtilImpl_Factory = RentalMessagesUtilImpl_Factory(
            errorReporter,
            telemetry, webViewActivityLauncher, reUiAnalytics,
            authUtil, appShellLauncher, homeDetailsLauncher,
            loginManagerInterface, clickstream, rentalApplicationsIntentProvider,
            launchable, appCoroutineScope, featureFlagManager
        )

        // Arguments are passed positionally, so their order must match the RentalMessagesUtilImpl
        // constructor. get() relies on this by supplying the Provider results in the same order.
        @JvmStatic
        public fun newInstance(
            errorReporter: ErrorReporter,
            telemetry: Telemetry,
            webViewActivityLauncher: WebViewActivityLauncher,
            reUiAnalytics: REUIAnalyticsInterface,
            authUtil: AuthUtil,
            appShellLauncher: AppShellLauncher,
            homeDetailsLauncher: HomeDetailsLauncher,
            loginManagerInterface: LoginManagerInterface,
            clickstream: RentalMessagingClickstream,
            rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
            launchable: RentalMessagesActivityLaunchable,
            appCoroutineScope: CoroutineScope,
            featureFlagManager: FeatureFlagManager
        ): RentalMessagesUtilImpl = RentalMessagesUtilImpl(
            errorReporter,
            telemetry,
            webViewActivityLauncher,
            reUiAnalytics,
            authUtil,
            appShellLauncher,
            homeDetailsLauncher,
            loginManagerInterface,
            clickstream,
            rentalApplicationsIntentProvider,
            launchable,
            appCoroutineScope,
            featureFlagManager
        )
    }
}
