/*
 * Supplies the Dagger bindings for touring into the AppScope component: an analytics adapter, a
 * logging adapter over ErrorReporter, a configured ZgTour and a callback that opens the tour
 * management screen. The analytics and logging contracts provided here are themselves parameters
 * of providesZgTour, so Dagger resolves them before it builds the tour. None of these provider
 * methods carries a scope annotation.
 */
package com.galvedex.android.re.ui.di

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.webservices.di.PACKAGE_NAME
import com.galvedex.android.webservices.di.VERSION_NAME
import com.galvedex.android.webservices.di.ZgApiHostUrl
import com.galvedex.android.webservices.di.ZgGraphGateway
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cta.provider.usecase.NavigateToTourManagementPageCallback
import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.re.ui.TmpManagerActivity
import com.galvedex.android.re.ui.util.getTourSafeOkHttpClient
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.TourLoggingContract
import com.callano.android.touring.telemetry.TourSentryLogger
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.Module
import dagger.Provides
import javax.inject.Named

import okhttp3.OkHttpClient

@Module
@ContributesTo(AppScope::class)
class TouringSingletonModule {

    /**
     * Adapts the app analytics interface to the tour's analytics contract by wrapping it in
     * TouringAnalytics.
     */
    @Provides
    fun providesZgTourAnalyticsContract(
        analytics: ZillowAnalyticsInterface
    ): TourAnalyticsContract = TouringAnalytics(analytics)

    /**
     * isDebugging is an unqualified Boolean binding, and the two UriProvider parameters are told
     * apart only by their qualifiers, so swapping the annotations would swap the REST and graph
     * hosts.
     */
    @Provides
    fun providesZgTour(
        isDebugging: Boolean,
        @Named(PACKAGE_NAME) packageName: String,
        @Named(VERSION_NAME) appVersion: String,
        webHost: WebHost,
        @ZgApiHostUrl apiHostUriProvider: UriProvider,
        @ZgGraphGateway zgGraphUrlUriProvider: UriProvider,
        okHttpClient: OkHttpClient,
        installationIdProvider: InstallationIdProvider,
        tourAnalyticsContract: TourAnalyticsContract,
        tourLoggingContract: TourLoggingContract,
        tourWebViewIntentProvider: TourWebViewIntentProvider,
        financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter,
        navigatorUtil: ActivityNavigatorUtil?,
        vowHeadersUseCase: VowHeadersUseCase,
    ): ZgTour {
        // The installation id and every host URI are read once, when this provider runs. The graph
        // URL appends "/graphql/" to the gateway URI, so a uri "X" becomes "X/graphql/", and one
        // ending in "/" gets a double slash. The injected client passes through
        // getTourSafeOkHttpClient and is not used directly.
        return ZgTour.initialize(
            isDebug = isDebugging,
            logger = tourLoggingContract,
            appPackageName = packageName,
            deviceId = installationIdProvider.getInstallationId(),
            appVersion = appVersion,
            restHostUrl = apiHostUriProvider.uri,
            webHostUrl = webHost.uri,
            analyticsContract = tourAnalyticsContract,
            financeCheckboxClickstreamDataConverter = financeCheckboxClickstreamDataConverter,
            zgGraphGqlHostUrl = zgGraphUrlUriProvider.uri + "/graphql/",
            okHttpClient = getTourSafeOkHttpClient(okHttpClient),
            webviewIntentProvider = tourWebViewIntentProvider,
            termsOfServiceClickListener = createTermsOfServiceListener(navigatorUtil),
            privacyPortalClickListener = createPrivacyPolicyListener(navigatorUtil),
            vowHeadersUseCase = vowHeadersUseCase,
        )
    }

    @Provides
    fun providesNavigateToTourManagementPageCallback(
        telemetryContract: ZgTourTelemetryContract
    ): NavigateToTourManagementPageCallback {
        // Opens the tour management page of the appointment; the page sets up its own tour
        // telemetry session when it starts.
        return object : NavigateToTourManagementPageCallback {
            /**
             * Builds the intent from the caller's activity and the appointment hash, with null for
             * the third argument, and starts it from that same activity.
             */
            override fun navigate(activity: Activity, appointmentHash: String) {
                activity.startActivity(TmpManagerActivity.getTmpManagerActivityIntent(activity, appointmentHash, null))
            }
        }
    }

    /**
     * Wraps ErrorReporter in TourSentryLogger, and this binding becomes the logger passed into
     * ZgTour.initialize.
     */
    @Provides
    fun providesTourLoggingContract(
        errorReporter: ErrorReporter
    ): TourLoggingContract {
        return TourSentryLogger(errorReporter)
    }

    /**
     * The lambda captures the nullable navigator, so when none is bound a terms click does
     * nothing, and otherwise it opens the terms with null and false passed as they stand.
     */
    private fun createTermsOfServiceListener(navigatorUtil: ActivityNavigatorUtil?): (FragmentActivity) -> Unit =
        { activity: FragmentActivity -> navigatorUtil?.openTermsOfService(activity, null, false) }

    /**
     * Because of the safe call, a privacy click also does nothing when navigatorUtil is null.
     */
    private fun createPrivacyPolicyListener(navigatorUtil: ActivityNavigatorUtil?): (FragmentActivity) -> Unit =
        { activity: FragmentActivity -> navigatorUtil?.openPrivacyPolicy(activity) }

    companion object
}
