/*
 * Sets up one process-wide touring module: the constructor derives two HTTP clients from the
 * caller's OkHttpClient, each adding its own headers, and wires a Retrofit REST repo and an Apollo
 * GraphQL repo that share one PerimeterX manager and one logout signal. The companion object holds
 * the single instance and exposes its members through getters that unwrap it with !!. initialize
 * must therefore run before any of those getters, or they throw NullPointerException. The
 * companion also filters GraphQL tour availability types by the two form feature flags.
 */
package com.callano.android.touring

import androidx.fragment.app.FragmentActivity

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.squareup.moshi.Moshi
import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.leadrequest.LeadRequestFinancingCheckboxAdapter
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.callano.android.gtacore.livedata.GtaCoreMutableLiveSignal
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.gtacore.network.rest.GtaCoreRestCallAdapterFactory
import com.callano.android.touring.network.ZgTourHeaderData
import com.callano.android.touring.network.ZgTourHeaderInterceptor
import com.callano.android.touring.network.gql.ZgTourGqlRequestExecutorFactory
import com.callano.android.touring.network.rest.ZgTourRestApi
import com.callano.android.touring.repo.ZgTourRestRepo
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.TourLoggingContract
import com.callano.android.touring.telemetry.ZgTourTelemetry
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ZgTour(private val isDebug: Boolean,
                                 private val logger: TourLoggingContract,
                                 private val appPackageName: String,
                                 private val deviceId: String?,
                                 private val appVersion: String,
                                 private val restHostUrl: String,
                                 private val webHostUrl: String,
                                 internal val analyticsContract: TourAnalyticsContract,
                                 private val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter,
                                 private val termsOfServiceClickListener: ((FragmentActivity) -> Unit),
                                 private val privacyPortalClickListener: ((FragmentActivity) -> Unit)?,
                                 private val webViewIntentProvider: TourWebViewIntentProvider,
                                 private val vowHeadersUseCase: VowHeadersUseCase?,
                                 zgGraphGqlHostUrl: String,
                                 okHttpClient: OkHttpClient) {

    val telemetryContract: ZgTourTelemetryContract
    /**
     * Assigned by initializeNetworkLayer during construction, so it is set before any outside code
     * can read it.
     */
    lateinit var restRepo: ZgTourRestRepo
    lateinit var zgGraphGqlRepo: ZgTourZgGraphGqlRepo

    /**
     * Built once during construction and passed to the REST converter; the companion's moshi
     * getter returns this same instance.
     */
    private lateinit var moshi: Moshi
    /**
     * REST calls carry the client package and device ID. GraphQL calls send a different set, a
     * fixed caller id plus the app version, so the two header lists are kept apart.
     */
    private val restHeaderData = listOf(ZgTourHeaderData("X-Client", appPackageName),
        ZgTourHeaderData("X-Device-ID", deviceId))
    private val zgGraphHeaderData = listOf(ZgTourHeaderData("x-caller-id", "com.galvedex.android.zillowmap.touring"),
        ZgTourHeaderData("x-caller-version", appVersion),
        ZgTourHeaderData("X-Device-ID", deviceId))
    /**
     * Both repos get a callback that calls signalBg on this one signal.
     */
    private val logoutSignal = GtaCoreMutableLiveSignal()
    /**
     * isPerimeterXException always returns false, so no response body counts as a PerimeterX case
     * and the handler does nothing.
     */
    private val corePxManager = object : GtaCorePerimeterXManager() {
        override fun isPerimeterXException(body: String): Boolean {
            return false
        }

        override fun handlePerimeterXException(body: String) {
            // Perimeter X exceptions are not handled here
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the header lists,
     * logoutSignal and corePxManager already exist here.
     */
    init {
        telemetryContract = ZgTourTelemetry(logger, TAG, deviceId)
        initializeNetworkLayer(okHttpClient, restHostUrl, zgGraphGqlHostUrl)
    }

    private fun initializeNetworkLayer(okHttpClient: OkHttpClient, restHostUrl: String, zgGraphGqlHostUrl: String) {
        val restInterceptor = ZgTourHeaderInterceptor(restHeaderData)
        val zgGraphInterceptor = ZgTourHeaderInterceptor(zgGraphHeaderData)
        // runBlocking holds the OkHttp call thread until getHeaders returns. With a null use case
        // nothing is added, and builder.header replaces any header of the same name.
        val vowHeaderInterceptor = okhttp3.Interceptor { chain ->
            val builder = chain.request().newBuilder()
            val vowHeaders = vowHeadersUseCase?.run {
                runBlocking { getHeaders() }
            }
            vowHeaders?.forEach { header ->
                builder.header(header.name, header.value)
            }
            chain.proceed(builder.build())
        }

        // The REST client gets only its own headers. The GraphQL client adds VOW headers after its
        // own, so a VOW header with a matching name overwrites one from zgGraphHeaderData.
        val restClientBuilder = okHttpClient.newBuilder().addInterceptor(restInterceptor)
        val zgGraphClientBuilder = okHttpClient.newBuilder().addInterceptor(zgGraphInterceptor).addInterceptor(vowHeaderInterceptor)

        moshi = Moshi.Builder()
            .add(LeadRequestFinancingCheckboxAdapter())
            .build()

        // Retrofit picks the first converter factory that accepts a type, so the scalars factory
        // handles String and primitive bodies and Moshi handles the rest. Retrofit rejects a
        // baseUrl whose path does not end in '/'.
        val restRetrofit = Retrofit.Builder().client(restClientBuilder.build()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi)).addCallAdapterFactory(GtaCoreRestCallAdapterFactory.create()).baseUrl(restHostUrl).build()

        val restApi = restRetrofit.create(ZgTourRestApi::class.java)
        restRepo = ZgTourRestRepo(restApi, corePxManager) { logoutSignal.signalBg() }

        val zgGraphClient = zgGraphClientBuilder.build()
        val apolloClient = ApolloClient.Builder().httpEngine(DefaultHttpEngine(zgGraphClient)).serverUrl(zgGraphGqlHostUrl).build()
        val requestExecutor = ZgTourGqlRequestExecutorFactory(apolloClient = apolloClient)
        // Uses the same corePxManager and logout path as the REST repo, so both transports react
        // the same way.
        zgGraphGqlRepo = ZgTourZgGraphGqlRepo(corePxManager, requestExecutor) { logoutSignal.signalBg() }
    }

    companion object {
        private const val TAG = "touring"

        /**
         * Set only by initialize in this code; stays null until then.
         */
        var zgTourInstance: ZgTour? = null

        /**
         * This getter, and each one below that ends in !!, throws NullPointerException when called
         * before initialize.
         */
        val analyticsContract get() = zgTourInstance?.analyticsContract!!

        /**
         * Falls back to false when no instance exists instead of throwing.
         */
        val isDebug: Boolean get() = zgTourInstance?.isDebug ?: false

        val zgTourTelemetry: ZgTourTelemetryContract
            get() = zgTourInstance?.telemetryContract!!

        val tourRestRepo: ZgTourRestRepo
            get() = zgTourInstance?.restRepo!!

        val moshi: Moshi
            get() = zgTourInstance?.moshi!!

        val webHostUrl: String
            get() = zgTourInstance?.webHostUrl!!

        val webViewIntentProvider: TourWebViewIntentProvider
            get() = zgTourInstance?.webViewIntentProvider!!

        val termsOfServiceClickListener: (FragmentActivity) -> Unit
            get() = zgTourInstance?.termsOfServiceClickListener!!

        /**
         * Returns null either before initialize or when no privacy listener was given; callers
         * cannot tell the two cases apart.
         */
        val privacyPortalClickListener: ((FragmentActivity) -> Unit)?
            get() = zgTourInstance?.privacyPortalClickListener

        val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter
            get() = zgTourInstance?.financeCheckboxClickstreamDataConverter!!

        @Synchronized
        fun initialize(isDebug: Boolean, logger: TourLoggingContract, appPackageName: String,
                       deviceId: String?, appVersion: String, restHostUrl: String, webHostUrl: String,
                       analyticsContract: TourAnalyticsContract,
                       financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter,
                       zgGraphGqlHostUrl: String, okHttpClient: OkHttpClient, webviewIntentProvider: TourWebViewIntentProvider,
                       termsOfServiceClickListener: (FragmentActivity) -> Unit, privacyPortalClickListener: ((FragmentActivity) -> Unit)?,
                       vowHeadersUseCase: VowHeadersUseCase?): ZgTour {
            if (zgTourInstance == null) {
                zgTourInstance = ZgTour(isDebug, logger, appPackageName, deviceId, appVersion, restHostUrl,
                    webHostUrl, analyticsContract, financeCheckboxClickstreamDataConverter,
                    termsOfServiceClickListener, privacyPortalClickListener, webviewIntentProvider,
                    vowHeadersUseCase, zgGraphGqlHostUrl, okHttpClient)
            }
            return zgTourInstance!!
        }

        internal fun isSupportedTourType(
            tourType: ZgFormPropertyTourType,
            isDefaultTourFormEnabled: Boolean,
            isInstantBookTourFormEnabled: Boolean
        ): Boolean = when (tourType) {
            // STANDARD and INSTANT share the default-form flag; for example, with the default flag
            // true and the instant-book flag false, only these two pass.
            ZgFormPropertyTourType.STANDARD, ZgFormPropertyTourType.INSTANT -> isDefaultTourFormEnabled
            ZgFormPropertyTourType.INSTANT_BOOK -> isInstantBookTourFormEnabled
            // UNKNOWN is never supported, whatever the flags.
            ZgFormPropertyTourType.UNKNOWN -> false
        }

        @Suppress("SwallowedException")
        private fun isSupportedZgGraphTourType(
            tourType: PropertyTourAvailabilityType,
            isDefaultTourFormEnabled: Boolean,
            isInstantBookTourFormEnabled: Boolean
        ): Boolean {
            return try {
                // Maps the GraphQL enum to the form enum through its raw string value.
                val formType = ZgFormPropertyTourType.safeValueOf(tourType.rawValue)
                isSupportedTourType(formType, isDefaultTourFormEnabled, isInstantBookTourFormEnabled)
            } catch (ex: IllegalArgumentException) {
                // A raw value the form enum rejects with IllegalArgumentException is treated as
                // unsupported instead of propagating.
                false
            }
        }

        fun getSupportedTourTypes(
            isDefaultTourFormEnabled: Boolean,
            isInstantBookTourFormEnabled: Boolean
        ): List<PropertyTourAvailabilityType> {
            // Keeps the declared order of the entries. If both flags are false, INSTANT_BOOK,
            // STANDARD and INSTANT all map to false, so the list is empty.
            return PropertyTourAvailabilityType.entries.filter { type ->
                isSupportedZgGraphTourType(type, isDefaultTourFormEnabled, isInstantBookTourFormEnabled)
            }
        }
    }
}
