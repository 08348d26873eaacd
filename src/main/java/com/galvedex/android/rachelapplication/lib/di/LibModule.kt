/*
 * Contributes a Dagger module that exposes the library's dependencies to the host graph. Most
 * values are read from static fields on RachelApplicationLibrary when they are provided, so those
 * fields must be set before anything injects them. One named OkHttpClient feeds both the Apollo
 * GraphQL client, whose own copy gets an extra interceptor, and the Retrofit service. The nullable
 * listener and ZUID providers flow into six telemetry handlers. A ZDocs instance is built from
 * capture, upload and signer parts.
 */
package com.galvedex.android.rachelapplication.lib.di

import android.app.Application
import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.telranix.android.TelraNixCollector
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.ApolloInterceptor
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.repository.RachelApplicationApolloClient
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AddressRepositoryTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportsTelemetryHandler
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProviderImpl
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatterns
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatternsInterface
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.android.rentalsapplications.pub.R.style
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.ZDocsUpload

import dagger.Module
import dagger.Provides
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Anvil merges this module into the AppScope component, so unqualified bindings here share one
 * namespace with the host app's.
 */
@ContributesTo(AppScope::class)
@Module
object LibModule {
    const val HOST_URL = "RachelApplicationHostUrl"
    const val HTTP_CLIENT = "RachelApplicationHttpClient"
    const val CONTEXT = "RachelApplicationContext"

    @Provides
    fun provideApolloInterceptor() = ApolloInterceptor()

    /** Named, as the app binds an unqualified OkHttpClient of its own. */
    @Provides
    @Named(HTTP_CLIENT)
    fun provideOkHttpClient(): OkHttpClient {
        // Read on each injection with no scope, so the library's httpClient must be set before the
        // first Apollo or Retrofit binding resolves.
        return RachelApplicationLibrary.httpClient
    }

    /**
     * No scope annotation, so Dagger reruns this whole build, getInstance calls and ZDocs.init
     * included, for every ZDocs injection and for each ZDocsSigner, since that binding depends on
     * ZDocs.
     */
    @Provides
    fun provideZDocs(app: Application): ZDocs {
        val captureConfiguration =
            CaptureConfiguration(
                viewType = CaptureConfiguration.ViewType.LIST,
                false,
                themeResId = style.ZillowZDocsTheme,
            )
        // Built first because the upload configuration below takes its upload capture option.
        val capture = ZDocsCapture.getInstance(app, captureConfiguration)

        // The listener overrides nothing, so only the interface's own defaults apply; uploads
        // allow multi-select and at most five files.
        val uploadConfiguration =
            UploadConfiguration(
                listener = object : UploadConfiguration.Listener {},
                maxFileCount = 5,
                captureOptions = listOf(capture.uploadCaptureOption()),
                isMultiSelectEnabled = true,
            )
        val upload = ZDocsUpload.getInstance(app, uploadConfiguration)

        val signerConfiguration =
            DocumentSignerConfiguration(
                listener = object : DocumentSignerConfiguration.Listener {},
                themeResId = style.ZillowZDocsTheme,
            )
        val signer = ZDocsSigner.getInstance(app, signerConfiguration)

        // This is the instance that provideZDocsSigner queries for its signer feature.
        return ZDocs.init(capture, upload, signer)
    }

    /** The signer part of the one ZDocs the module builds, for the screens that open the document signer. */
    @Provides
    fun provideZDocsSigner(zDocs: ZDocs): ZDocsSigner = zDocs.feature("zDocsSigner") as ZDocsSigner

    /**
     * Named, as the app binds an unqualified String (the user id) of its own.
     */
    @Provides
    @Named(HOST_URL)
    fun provideHostUrl(): String {
        return RachelApplicationLibrary.hostUrl
    }

    /**
     * Injection sites must use RachelApplicationApolloClient.NAME to get this client rather than
     * any app-wide ApolloClient.
     */
    @Provides
    @Named(RachelApplicationApolloClient.NAME)
    fun provideApolloClient(
        @Named(HOST_URL) hostUrl: String,
        @Named(HTTP_CLIENT) okHttpClient: OkHttpClient,
        interceptor: ApolloInterceptor,
        app: Application,
    ): ApolloClient {
        // newBuilder copies the shared client's settings into a fresh builder, so the interceptor
        // goes only on Apollo's client and the Retrofit service stays without it.
        val okHttpClientApolloBuilder =
            okHttpClient.newBuilder()
                .addInterceptor(interceptor)
        // The endpoint is the host URL with /zg-graph appended as plain text.
        return ApolloClient.Builder()
            .serverUrl("$hostUrl/zg-graph")
            .okHttpClient(okHttpClientApolloBuilder.build())
            .build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so a host URL with a path
     * segment must end in /; bodies are parsed with Gson.
     */
    @Provides
    fun provideRetrofit(
        @Named(HOST_URL) hostUrl: String,
        @Named(HTTP_CLIENT) okHttpClient: OkHttpClient,
        app: Application,
    ): RetrofitApiService {
        return Retrofit.Builder()
            .baseUrl(hostUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RetrofitApiService::class.java)
    }

    /**
     * Null when the host app set no listener; the nullable type carries through to every telemetry
     * handler.
     */
    @Provides
    fun provideTelemetryListener(): ApplicationTelemetryListener? {
        return RachelApplicationLibrary.telemetryListener
    }

    @Provides
    fun provideErrorReportListener(): ApplicationErrorReportListener? {
        return RachelApplicationLibrary.errorReportListener
    }

    @Provides
    fun providePhoneNumberUtilInstance(): PhoneNumberUtil {
        // libphonenumber's getInstance returns its shared instance, so every injection gets the
        // same object.
        return PhoneNumberUtil.getInstance()
    }

    @Provides
    fun provideValidationPatterns(): ValidationPatternsInterface {
        return ValidationPatterns
    }

    @Provides
    fun provideFeatureFlagProvider(): ApplicationFeatureFlagProvider? {
        return RachelApplicationLibrary.featureFlagProvider
    }

    /**
     * A new collector per injection, built on the CONTEXT binding, which is the Application rather
     * than an Activity.
     */
    @Provides
    fun provideTelraNixCollector(
        @Named(CONTEXT) context: Context,
    ): TelraNixCollector {
        return TelraNixCollector(context)
    }

    @Provides
    fun provideZuidProvider(): ApplicationZuidProvider? {
        return RachelApplicationLibrary.zuidProvider
    }

    /**
     * Each of the six telemetry handler providers passes the same two nullable dependencies, so
     * either may reach a handler as null.
     */
    @Provides
    fun provideAllApplicationTelemetryHandler(
        telemetryListener: ApplicationTelemetryListener?,
        zuidProvider: ApplicationZuidProvider?,
    ): AllApplicationTelemetryHandler {
        return AllApplicationTelemetryHandler(telemetryListener, zuidProvider)
    }

    @Provides
    fun provideRentalApplicationTelemetryHandler(
        telemetryListener: ApplicationTelemetryListener?,
        zuidProvider: ApplicationZuidProvider?,
    ): RentalApplicationTelemetryHandler {
        return RentalApplicationTelemetryHandler(telemetryListener, zuidProvider)
    }

    @Provides
    fun provideIncomeHistoryTelemetryHandler(
        telemetryListener: ApplicationTelemetryListener?,
        zuidProvider: ApplicationZuidProvider?,
    ): IncomeHistoryTelemetryHandler {
        return IncomeHistoryTelemetryHandler(telemetryListener, zuidProvider)
    }

    @Provides
    fun provideVerificationTelemetryHandler(
        telemetryListener: ApplicationTelemetryListener?,
        zuidProvider: ApplicationZuidProvider?,
    ): VerificationTelemetryHandler {
        return VerificationTelemetryHandler(telemetryListener, zuidProvider)
    }

    @Provides
    fun provideAddressRepositoryTelemetryHandler(
        telemetryListener: ApplicationTelemetryListener?,
        zuidProvider: ApplicationZuidProvider?,
    ): AddressRepositoryTelemetryHandler {
        return AddressRepositoryTelemetryHandler(telemetryListener, zuidProvider)
    }

    @Provides
    fun provideScreeningReportTelemetryHandler(
        telemetryListener: ApplicationTelemetryListener?,
        zuidProvider: ApplicationZuidProvider?,
    ): ScreeningReportsTelemetryHandler {
        return ScreeningReportsTelemetryHandler(telemetryListener, zuidProvider)
    }

    /**
     * Binds IO as the unqualified CoroutineDispatcher, so any plain CoroutineDispatcher injection
     * in the graph receives IO.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    fun provideDispatcherProvider(): DispatcherProvider {
        return DispatcherProviderImpl()
    }

    /** Named, as the app binds an unqualified Context of its own. */
    @Provides
    @Named(CONTEXT)
    fun providesContext(application: Application): Context {
        // Hands back the Application itself, so holders of this Context never keep an Activity
        // alive.
        return application
    }
}
