/*
 * Supplies, through Dagger, the app's identity strings and the OkHttp clients used for webservice
 * calls. The two public client providers differ only in whether they build a map of global URL
 * parameters. Both hand off to providesOkHttpClientInternal, which assembles the FlashMob headers,
 * the User-Agent, a WebviewCookieHandler and the ordered interceptor lists, and
 * provideOkHttpClient then applies timeouts, the cookie jar, the interceptors and the event
 * listener to one builder. Each client gets its own WebviewCookieHandler, which serves as its
 * cookie jar and is also passed to the error and reporting interceptors, so all three share one
 * cookie store. The user-agent app name and the ZWSID strings provided at the top feed the client
 * providers by qualifier.
 */
package com.galvedex.android.webservices.di

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.Moshi
import com.zg.android.auth.android.pub.ZgAuthClient
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.network.http.AddCommonHeadersInterceptor
import com.galvedex.android.network.http.AddFlashMobHeadersInterceptor
import com.galvedex.android.network.http.AddGlobalParamsInterceptor
import com.galvedex.android.network.http.CookieChangeInterceptor
import com.galvedex.android.network.http.EspressoPxInterceptor
import com.galvedex.android.network.http.NetworkErrorHandler
import com.galvedex.android.network.http.NetworkErrorInterceptor
import com.galvedex.android.network.http.ReportingInterceptor
import com.galvedex.android.network.okhttp.WebviewCookieHandler
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.PushType
import com.galvedex.android.webservices.legacy.pub.R
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.CookieJar
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Anvil merges this module into the component for AppScope, so its bindings are available app-wide
 * without listing the module by hand.
 */
@ContributesTo(AppScope::class)
@Module
class CommonWebServiceModule {

    @Named(PACKAGE_NAME)
    @Provides fun providesPackageName(application: Application): String {
        // Bound under the PACKAGE_NAME qualifier because several plain String bindings live in
        // this module and Dagger tells them apart only by qualifier.
        return application.packageName
    }

    @Named(VERSION_NAME)
    @Provides fun providesVersionName(application: Application): String {
        try {
            // Flags of 0 ask for no extra package data, since only versionName is read.
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            // versionName can be null when the manifest sets none, so null also falls back to
            // "unknown".
            return packageInfo.versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged rather than rethrown, so injecting this String never
            // fails and the method returns "unknown" below.
            ZLog.error(e.toString())
        }
        return "unknown"
    }

    @Named(USER_AGENT_APP)
    @Provides fun provideUserAgent(buildInfo: BuildInfo): String {
        // Any app value other than RENTALS gets the map name; the result becomes the product part
        // of the User-Agent built in providesOkHttpClientInternal.
        return if (buildInfo.app == App.RENTALS) "ZillowRentals" else "ZillowMap"
    }

    @Named(ZWSID)
    @Provides fun provideZwisd(application: Application) : String {
        // Read from a string resource of the legacy webservices module; the value ends up as the
        // zws-id global URL parameter.
        return application.getString(R.string.zillow_api_id)
    }

    /**
     * Builds a Moshi with only the built-in adapters, and a new instance on each call.
     */
    fun providesMoshi(): Moshi {
        return Moshi.Builder().build()
    }


    /**
     * This [OkHttpClient] is to be used only to make webservice calls. It adds the global url
     * parameters to every request.
     */
    @Provides fun providesOkHttpClient(
        @Named(USER_AGENT_APP) userAgentApp: String,
        @Named(ZWSID) zwsid: String,
        @Named(ESPRESSO_PX_TOKEN) espressoPxToken: String,
        @Named(COMMON_INTERCEPTORS) interceptorsToAdd: List<@JvmSuppressWildcards Interceptor>,
        @Named(COMMON_NETWORK_INTERCEPTORS) networkInterceptorsToAdd: List<@JvmSuppressWildcards Interceptor>,
        eventListenerFactory: EventListener.Factory,
        networkErrorHandler: NetworkErrorHandler,
        appConfiguration: AppConfiguration,
        installationIdProvider: InstallationIdProvider,
        zgAuthClient: ZgAuthClient,
        errorReporter: ErrorReporter,
    ): OkHttpClient {
        // Mutable so deviceType can be added below; device carries the installation ID, the same
        // value sent in the X-Device-ID header.
        val globalParams = mutableMapOf(
            "zws-id" to zwsid,
            "client" to appConfiguration.packageName,
            "device" to installationIdProvider.getInstallationId(),
        )

        // Only the two listed package names map to a push type, for example the rentals package
        // adds deviceType = PushType.GCM_RENTALS.param, while any other package name sends just
        // zws-id, client and device.
        val pushType = when (appConfiguration.packageName) {
            "com.galvedex.android.zillowmap" -> PushType.GCM_REAL_ESTATE
            "com.galvedex.android.rentals" -> PushType.GCM_RENTALS
            else -> null
        }
        // Logged even when null, so the log shows when no deviceType will be sent.
        ZLog.info("pushType=$pushType")
        if (pushType != null) {
            globalParams["deviceType"] = pushType.param
        }

        // The non-null map is what puts AddGlobalParamsInterceptor into the chain.
        return providesOkHttpClientInternal(
            userAgentApp = userAgentApp,
            espressoPxToken = espressoPxToken,
            interceptorsToAdd = interceptorsToAdd,
            networkInterceptorsToAdd = networkInterceptorsToAdd,
            eventListenerFactory = eventListenerFactory,
            networkErrorHandler = networkErrorHandler,
            appConfiguration = appConfiguration,
            installationIdProvider = installationIdProvider,
            zgAuthClient = zgAuthClient,
            errorReporter = errorReporter,
            globalParams = globalParams,
        )
    }

    /**
     * This [OkHttpClient] is to be used only to make webservice calls that do not require the
     * global url parameters that are added to every single request. It still has a lot of other
     * information about our client and session
     */
    @Named(NO_GLOBAL_PARAMS)
    @Provides fun providesNoGlobalParamsWebServiceOkHttpClient(
        @Named(USER_AGENT_APP) userAgentApp: String,
        @Named(ESPRESSO_PX_TOKEN) espressoPxToken: String,
        @Named(COMMON_INTERCEPTORS) interceptorsToAdd: List<@JvmSuppressWildcards Interceptor>,
        @Named(COMMON_NETWORK_INTERCEPTORS) networkInterceptorsToAdd: List<@JvmSuppressWildcards Interceptor>,
        eventListenerFactory: EventListener.Factory,
        networkErrorHandler: NetworkErrorHandler,
        appConfiguration: AppConfiguration,
        installationIdProvider: InstallationIdProvider,
        zgAuthClient: ZgAuthClient,
        errorReporter: ErrorReporter,
    ): OkHttpClient {
        // Passing null leaves AddGlobalParamsInterceptor out, while every header, cookie, auth and
        // reporting interceptor stays the same as in providesOkHttpClient.
        return providesOkHttpClientInternal(
            userAgentApp = userAgentApp,
            espressoPxToken = espressoPxToken,
            interceptorsToAdd = interceptorsToAdd,
            networkInterceptorsToAdd = networkInterceptorsToAdd,
            eventListenerFactory = eventListenerFactory,
            networkErrorHandler = networkErrorHandler,
            appConfiguration = appConfiguration,
            installationIdProvider = installationIdProvider,
            zgAuthClient = zgAuthClient,
            errorReporter = errorReporter,
            globalParams = null
        )
    }

    /**
     * Shared builder for the webservice clients. It is private and takes a nullable
     * [globalParams]; null leaves the global url parameters out.
     */
    private fun providesOkHttpClientInternal(
        @Named(USER_AGENT_APP) userAgentApp: String,
        @Named(ESPRESSO_PX_TOKEN) espressoPxToken: String,
        @Named(COMMON_INTERCEPTORS) interceptorsToAdd: List<@JvmSuppressWildcards Interceptor>,
        @Named(COMMON_NETWORK_INTERCEPTORS) networkInterceptorsToAdd: List<@JvmSuppressWildcards Interceptor>,
        eventListenerFactory: EventListener.Factory,
        networkErrorHandler: NetworkErrorHandler,
        appConfiguration: AppConfiguration,
        installationIdProvider: InstallationIdProvider,
        zgAuthClient: ZgAuthClient,
        errorReporter: ErrorReporter,
        globalParams: Map<String, String>? = null,
    ): OkHttpClient {
        // Built once per client, so these values stay fixed for that client's lifetime; a hash map
        // keeps each header name unique, and X-Device-Model joins brand and model with a space.
        val headers = hashMapOf(
            // headers for FlashMob
            "X-Device-ID" to installationIdProvider.getInstallationId(),
            "X-Client" to appConfiguration.packageName,
            "X-Client-Version" to appConfiguration.versionName,
            "X-Device-Model" to "${Build.BRAND} ${Build.MODEL}",
            "X-System" to "Android",
            "X-System-Version" to Build.VERSION.RELEASE,
        )

        // enable verbose logging?
        if (PreferenceUtil.getBoolean(R.string.pref_key_mas_verbose_logging, false)) {
            // Added only if the verbose logging preference is on when the client is built;
            // switching it later does not change a client that already exists.
            headers["x-diagnostics-mode"] = "verbose"
        }

        // For example, app name "App" and version "5.0" on Android 13 give "App/5.0 (Android 13,
        // brand model)", where the bracketed part comes from USER_AGENT_DEVICE.
        val userAgent = "$userAgentApp/${appConfiguration.versionName} $USER_AGENT_DEVICE"


        // OkHttp runs application interceptors in the order they are added, with the first
        // wrapping all later ones, so the injected common interceptors run outermost.
        val interceptors: MutableList<Interceptor> = mutableListOf()
        if (interceptorsToAdd.isNotEmpty()) {
            interceptors += interceptorsToAdd
        }
        // An empty token leaves EspressoPxInterceptor out entirely.
        if (espressoPxToken.isNotEmpty()) {
            interceptors.add(EspressoPxInterceptor(espressoPxToken))
        }

        // null excludes the global params
        globalParams?.let { interceptors.add(AddGlobalParamsInterceptor(it)) }

        val commonHeaders = HashMap<String, String>()
        // User-Agent goes through its own interceptor, apart from the FlashMob header map.
        commonHeaders["User-Agent"] = userAgent

        // manages the cookies shared with the webviews
        val webviewCookieHandler = WebviewCookieHandler(
            "http://zm",
            "https://zm",
            "http://www",
            "https://www",
        )

        // The same handler instance goes to this interceptor, to ReportingInterceptor and to
        // OkHttp as the cookie jar.
        interceptors.add(NetworkErrorInterceptor(networkErrorHandler, webviewCookieHandler))
        interceptors.add(AddCommonHeadersInterceptor(commonHeaders))
        interceptors.add(AddFlashMobHeadersInterceptor(headers))

        // Network interceptors run only once OkHttp is going to the network, once per network
        // request including redirects and retries.
        val networkInterceptors = mutableListOf<Interceptor>()

        // Added first, so CookieChangeInterceptor is the outermost network interceptor and sees
        // each response after auth and reporting have passed it back.
        networkInterceptors.add(CookieChangeInterceptor())

        // auth handling
        networkInterceptors.add(zgAuthClient.zgAuthOkHttpInterceptor)

        // Sits inside the auth interceptor, so it sees requests as that interceptor passes them
        // on.
        networkInterceptors.add(ReportingInterceptor(webviewCookieHandler, errorReporter))

        // add all the other ones to inject
        if (networkInterceptorsToAdd.isNotEmpty()) {
            // Injected network interceptors come last, closest to the connection.
            networkInterceptors += networkInterceptorsToAdd
        }

        // added last of the interceptors
        interceptors.add(PXInterceptor())

        // Hands over the lists and the handler, typed as a CookieJar, to the general builder.
        return provideOkHttpClient(
            interceptors,
            networkInterceptors,
            webviewCookieHandler,
            eventListenerFactory
        )
    }

    /**
     * Carries no Dagger annotations and builds a client from whatever lists it is given, keeping
     * the order of each list.
     */
    fun provideOkHttpClient(
        interceptors: List<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: List<@JvmSuppressWildcards Interceptor>,
        cookieJar: CookieJar,
        eventListenerFactory: EventListener.Factory,
    ): OkHttpClient {
        // OkHttp defaults to 10 seconds. We use 30
        val builder = OkHttpClient.Builder()
            .connectTimeout(
                30000L,
                TimeUnit.MILLISECONDS
            )
            .readTimeout(
                30000L,
                TimeUnit.MILLISECONDS
            )
            .writeTimeout(
                30000L,
                TimeUnit.MILLISECONDS
            )
            .cookieJar(cookieJar)

        // addInterceptor keeps insertion order, which is why the order chosen in
        // providesOkHttpClientInternal matters.
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Network interceptors are kept in a separate list from the application interceptors, also
        // in insertion order.
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        // OkHttp asks this factory for a listener for each call, to receive that call's events.
        builder.eventListenerFactory(eventListenerFactory)

        return builder.build()
    }

    companion object {

        /**
         * Evaluated once, when the companion object is first used, giving for example "(Android
         * 13, brand model)".
         */
        private val USER_AGENT_DEVICE = "(Android ${Build.VERSION.RELEASE}, ${Build.BRAND} ${Build.MODEL})"
    }
}
