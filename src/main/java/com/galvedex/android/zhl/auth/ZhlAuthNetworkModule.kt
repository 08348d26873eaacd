/*
 * Builds the HTTP and GraphQL clients for the home-loans auth flow: an OkHttp client with a fixed
 * interceptor chain, an Apollo builder layered on it, and Apollo clients built from that builder.
 * Data flows from provideZhlOkHttpClient (params, headers, cookies, auth) into
 * provideApolloClientBuilder, whose builder providesZgGraphApolloClient points at the gateway URI
 * on the IO dispatcher. Each public provider has a DigitalPreApprovalL1 twin. Most twins delegate
 * to the same helper as the general provider, so both variants get identical configuration. The
 * GraphQL twin skips the feature flag that gates the general client.
 */
package com.galvedex.android.zhl.auth

import android.os.Build
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.network.okHttpClient
import com.galvedex.android.webservices.di.ZgGraphGateway
import com.perimeterx.mobile_sdk.main.PXInterceptor
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.apollo.support.createZgAuthApolloInterceptor
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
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
import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.PushType
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.impl.ZillowApolloClientAdapter
import com.galvedex.android.webservices.gql.impl.ZillowApolloHeaderInterceptor
import dagger.Module
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@ContributesTo(AppScope::class)
@Module
object ZhlAuthNetworkModule {

    /**
     * Thin wrapper over provideApolloClientBuilder. Each call creates a new builder, so the two
     * variants do not share mutable builder state.
     */
    fun providesApolloClientBuilder(
        appConfiguration: AppConfiguration,
        okHttpClient: OkHttpClient,
        apolloInterceptor: ApolloInterceptor
    ): ApolloClient.Builder = provideApolloClientBuilder(
        appConfiguration,
        okHttpClient,
        apolloInterceptor
    )

    fun providesApolloClientBuilderDigitalPreApprovalL1(
        appConfiguration: AppConfiguration,
        okHttpClient: OkHttpClient,
        apolloInterceptor: ApolloInterceptor
    ): ApolloClient.Builder = provideApolloClientBuilder(
        appConfiguration,
        okHttpClient,
        apolloInterceptor
    )

    /**
     * Only an explicit true from the flag builds a dedicated client. False or null returns the
     * injected defaultApolloClient unchanged.
     */
    fun providesZgGraphApolloClient(
        featureFlagManager: FeatureFlagManager,
        defaultApolloClient: ZillowApolloClient,
        @ZgGraphGateway zgGraphUrlUriProvider: UriProvider,
        apolloClientBuilder: ApolloClient.Builder,
        coroutineDispatcherProvider: CoroutineDispatcherProvider
    ): ZillowApolloClient {
        val isOauthFeatureEnabled = featureFlagManager.getFeatureFlagUnsafe(
            GlobalBooleanFeatureFlag.ANDROID_HOME_LOANS_TAB_OAUTH
        )
        return if (isOauthFeatureEnabled == true) {
            // Mutates the injected builder by setting the IO dispatcher and server URL before
            // build. The gateway URI is read once here, at provision time.
            ZillowApolloClientAdapter(
                apolloClientBuilder.dispatcher(coroutineDispatcherProvider.io)
                    .serverUrl(zgGraphUrlUriProvider.getUri())
                    .build()
            )
        } else {
            defaultApolloClient
        }
    }

    /**
     * Same construction as the flagged branch above, but unconditional, so this variant always
     * targets the gateway URI regardless of the flag.
     */
    fun providesZgGraphApolloClientDigitalPreApprovalL1(
        @ZgGraphGateway zgGraphUrlUriProvider: UriProvider,
        apolloClientBuilder: ApolloClient.Builder,
        coroutineDispatcherProvider: CoroutineDispatcherProvider
    ): ZillowApolloClient {
        return ZillowApolloClientAdapter(
            apolloClientBuilder.dispatcher(coroutineDispatcherProvider.io)
                .serverUrl(zgGraphUrlUriProvider.getUri())
                .build()
        )
    }

    /**
     * Both interceptor providers create a new auth interceptor from the same auth client. The
     * builder adds it after the header interceptor.
     */
    fun provideApolloInterceptor(
        zgAuthClient: ZgAuthClient
    ): ApolloInterceptor {
        return createZgAuthApolloInterceptor(zgAuthClient)
    }

    fun provideApolloInterceptorDigitalPreApprovalL1(
        zgAuthClient: ZgAuthClient
    ): ApolloInterceptor {
        return createZgAuthApolloInterceptor(zgAuthClient)
    }

    /**
     * Forwards every argument unchanged. The two interceptor lists are caller-supplied additions
     * merged into the fixed chain built by the helper.
     */
    fun providesOkHttpClient(
        userAgentApp: String,
        zwsid: String,
        espressoPxToken: String,
        interceptorsToAdd: List<Interceptor>,
        networkInterceptorsToAdd: List<Interceptor>,
        eventListenerFactory: EventListener.Factory,
        networkErrorHandler: NetworkErrorHandler,
        appConfiguration: AppConfiguration,
        installationIdProvider: InstallationIdProvider,
        zgAuthClient: ZgAuthClient,
        errorReporter: ErrorReporter
    ): OkHttpClient = provideZhlOkHttpClient(
        userAgentApp,
        zwsid,
        espressoPxToken,
        interceptorsToAdd,
        networkInterceptorsToAdd,
        eventListenerFactory,
        networkErrorHandler,
        appConfiguration,
        installationIdProvider,
        zgAuthClient,
        errorReporter
    )

    fun providesOkHttpClientDigitalPreApprovalL1(
        userAgentApp: String,
        zwsid: String,
        espressoPxToken: String,
        interceptorsToAdd: List<Interceptor>,
        networkInterceptorsToAdd: List<Interceptor>,
        eventListenerFactory: EventListener.Factory,
        networkErrorHandler: NetworkErrorHandler,
        appConfiguration: AppConfiguration,
        installationIdProvider: InstallationIdProvider,
        zgAuthClient: ZgAuthClient,
        errorReporter: ErrorReporter
    ): OkHttpClient = provideZhlOkHttpClient(
        userAgentApp,
        zwsid,
        espressoPxToken,
        interceptorsToAdd,
        networkInterceptorsToAdd,
        eventListenerFactory,
        networkErrorHandler,
        appConfiguration,
        installationIdProvider,
        zgAuthClient,
        errorReporter
    )

    /**
     * Apollo interceptors run in the order added, so ZillowApolloHeaderInterceptor sees each request
     * before the auth interceptor.
     */
    private fun provideApolloClientBuilder(
        appConfiguration: AppConfiguration,
        okHttpClient: OkHttpClient,
        apolloInterceptor: ApolloInterceptor
    ) = ApolloClient.Builder()
        .addHttpHeader("x-caller-id", appConfiguration.packageName)
        .addHttpHeader("x-caller-version", appConfiguration.versionName)
        .addInterceptor(ZillowApolloHeaderInterceptor())
        .addInterceptor(apolloInterceptor)
        .normalizedCache(
            MemoryCacheFactory(
                maxSizeBytes = 10 * 1024 * 1024,
                expireAfterMillis = 5 * 60 * 1000L
            )
        )
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .okHttpClient(okHttpClient)
        .autoPersistedQueries(httpMethodForHashedQueries = HttpMethod.Get, httpMethodForDocumentQueries = HttpMethod.Get)

    /**
     * Application interceptors run in list order: caller extras, the optional espresso token
     * interceptor, global params, network-error handling, common headers, device headers, and
     * finally PXInterceptor. Network interceptors run cookie tracking, auth and reporting, then
     * caller extras.
     */
    private fun provideZhlOkHttpClient(
        userAgentApp: String,
        zwsid: String,
        espressoPxToken: String,
        interceptorsToAdd: List<Interceptor>,
        networkInterceptorsToAdd: List<Interceptor>,
        eventListenerFactory: EventListener.Factory,
        networkErrorHandler: NetworkErrorHandler,
        appConfiguration: AppConfiguration,
        installationIdProvider: InstallationIdProvider,
        zgAuthClient: ZgAuthClient,
        errorReporter: ErrorReporter
    ): OkHttpClient {
        // Only two package names map to a push type. Any other package leaves it null, so no
        // deviceType parameter is added.
        val pushType = when (appConfiguration.packageName) {
            "com.galvedex.android.zillowmap" -> PushType.GCM_REAL_ESTATE
            "com.galvedex.android.rentals" -> PushType.GCM_RENTALS
            else -> null
        }
        // Mutable so deviceType can be added afterwards. The finished map is handed to
        // AddGlobalParamsInterceptor.
        val getParams = mutableMapOf(
            "zws-id" to zwsid,
            "client" to appConfiguration.packageName,
            "device" to installationIdProvider.installationId,
        )
        pushType?.let {
            getParams["deviceType"] = it.param
        }
        // Device and app identity values handed to AddFlashMobHeadersInterceptor. Build fields are
        // read once, when the client is built; for example, X-Device-Model is BRAND and MODEL
        // joined by a space.
        val postParams: HashMap<String, String> = hashMapOf(
            "X-Device-ID" to installationIdProvider.installationId,
            "X-Client" to appConfiguration.packageName,
            "X-Client-Version" to appConfiguration.versionName,
            "X-Device-Model" to "${Build.BRAND} ${Build.MODEL}",
            "X-System" to "Android",
            "X-System-Version" to Build.VERSION.RELEASE
        )
        val defaultHeaders: HashMap<String, String> = hashMapOf()
        // Example: userAgentApp "App", version "1.2" and Android "14" on BRAND "Acme", MODEL "X1"
        // give "App/1.2 (Android 14, Acme X1)".
        val userAgent = "$userAgentApp/${appConfiguration.versionName} (Android " +
            Build.VERSION.RELEASE + ", " + Build.BRAND + " " + Build.MODEL + ")"
        val interceptors = ArrayList<Interceptor>()
        // Caller extras go first, so they run before every built-in interceptor and see each
        // request before params and headers are added.
        if (interceptorsToAdd.isNotEmpty()) {
            interceptors.addAll(interceptorsToAdd)
        }
        // An empty token means no espresso interceptor is added at all.
        if (espressoPxToken.isNotEmpty()) {
            interceptors.add(EspressoPxInterceptor(espressoPxToken))
        }

        interceptors.add(AddGlobalParamsInterceptor(getParams))
        // Set before AddCommonHeadersInterceptor receives the map below. User-Agent is the only
        // entry.
        defaultHeaders["User-Agent"] = userAgent
        // One cookie handler is shared by the error interceptor, the reporting interceptor and the
        // client's cookie jar, so all three work on the same cookie store.
        val cookieHandler = WebviewCookieHandler(
            "http://zm",
            "https://zm",
            "http://www",
            "https://www"
        )
        interceptors.add(NetworkErrorInterceptor(networkErrorHandler, cookieHandler))
        interceptors.add(AddCommonHeadersInterceptor(defaultHeaders))
        interceptors.add(AddFlashMobHeadersInterceptor(postParams))

        val networkInterceptors = ArrayList<Interceptor>()
        // OkHttp runs network interceptors after the application chain and only for requests that
        // reach the network. Auth sits between cookie tracking and reporting.
        networkInterceptors.add(CookieChangeInterceptor())
        networkInterceptors.add(
            zgAuthClient
                .zgAuthOkHttpInterceptor
        )
        networkInterceptors.add(ReportingInterceptor(cookieHandler, errorReporter))
        // Built but not attached to the client
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // Caller-supplied network interceptors come last, after reporting.
        if (networkInterceptorsToAdd.isNotEmpty()) {
            networkInterceptors.addAll(networkInterceptorsToAdd)
        }
        // Added after every other application interceptor, so it is the last one to see a request
        // before the network layer.
        interceptors.add(PXInterceptor())

        return provideOkHttpClient(
            interceptors,
            networkInterceptors,
            cookieHandler,
            eventListenerFactory
        )
    }

    /**
     * Connect, read and write timeouts are each 30000 ms. Interceptors are registered in list
     * order, and OkHttp invokes them in that same order.
     */
    private fun provideOkHttpClient(
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>,
        cookieJar: CookieJar,
        eventListenerFactory: EventListener.Factory
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .cookieJar(cookieJar)

        interceptors.forEach {
            builder.addInterceptor(it)
        }
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        // The caller's listener factory creates a listener for each call this client makes.
        builder.eventListenerFactory(eventListenerFactory)
        return builder.build()
    }
}
