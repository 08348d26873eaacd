/*
 * Declares Dagger bindings contributed to AppScope that turn one Retrofit, built against the API
 * host URI, into the typed web service APIs. The home details, building details, comparison and
 * lookup APIs take that Retrofit as is or with a duplicate-call cache layer; the mortgage and
 * autocomplete APIs copy it through newBuilder() and swap in their own base URL and OkHttpClient.
 * None of the methods carries a scope annotation, so Dagger runs a method each time it needs that
 * binding.
 */
package com.galvedex.android.webservices.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.bdp.BuildingDetailsApi
import com.galvedex.android.webservices.bdp.RetrofitBuildingDetailsApi
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi
import com.galvedex.android.webservices.hdp.compare.RetrofitHomeComparisonApi
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import com.galvedex.android.webservices.hdp.core.RetrofitHomeDetailsApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.RetrofitHomeLookupApi
import com.galvedex.android.webservices.legacy.pub.R
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi
import com.galvedex.android.webservices.mortgage.RetrofitGetRateSummaryApi
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api
import com.galvedex.android.webservices.onboarding.RetrofitAutocompleteV3Api
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import com.galvedex.android.webservices.util.addDuplicateCallCacheInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
object WebServiceSingletonModule {
    @Provides
    fun providesRetrofit(
        okHttpClient: OkHttpClient,
        @ZgApiHostUrl apiHost: UriProvider
    ): Retrofit {
        // A new WebServiceModule is created per call and also supplies the Moshi instance; the
        // base URL is read from the UriProvider's uri at the moment this runs.
        val module = WebServiceModule()
        return module.provideRetrofit(okHttpClient, apiHost.uri, module.provideMoshi())
    }

    @Provides
    fun providesHomeDetailsApi(
        retrofit: Retrofit,
        shouldQueue: ShouldQueue
    ): HomeDetailsApi {
        // Wraps the shared Retrofit with the duplicate-call cache using the same 2500 argument as
        // the building details API; the comparison and lookup APIs get the unwrapped instance.
        val retrofitWithCache = retrofit.addDuplicateCallCacheInterceptor(2500)
        return RetrofitHomeDetailsApi(retrofitWithCache, shouldQueue)
    }

    @Provides
    fun providesBuildingDetailsApi(
        retrofit: Retrofit,
        shouldQueue: ShouldQueue
    ): BuildingDetailsApi {
        val retrofitWithCache = retrofit.addDuplicateCallCacheInterceptor(2500)
        return RetrofitBuildingDetailsApi(retrofitWithCache, shouldQueue)
    }

    @Provides
    fun providesHomeComparisonApi(
        retrofit: Retrofit,
        shouldQueue: ShouldQueue
    ): HomeComparisonApi {
        return RetrofitHomeComparisonApi(retrofit, shouldQueue)
    }

    @Provides
    fun providesHomeLookupApi(
        retrofit: Retrofit,
        shouldQueue: ShouldQueue,
        googlePlayServicesCompatibility: GooglePlayServicesCompatibility
    ): HomeLookupApi {
        // The positional arguments are fixed except the last, which depends on whether the Play
        // services Street View API is available on this device.
        val homeDetailsUriParameters = HomeDetailsUriParameters(
            true,
            "android",
            true,
            googlePlayServicesCompatibility.isGooglePlayServicesStreetViewAPIAvailable
        )
        return RetrofitHomeLookupApi(retrofit, shouldQueue, homeDetailsUriParameters)
    }

    @Provides
    fun providesGetRateSummaryApi(
        retrofit: Retrofit,
        @ZgMortgageApiUrl mortgageApiHostUriProvider: UriProvider,
        @Named(NO_GLOBAL_PARAMS) noGlobalsOkHttpClient: OkHttpClient,
        shouldQueue: ShouldQueue
    ): GetRateSummaryApi {
        // newBuilder() copies the shared Retrofit's configuration, then the base URL and client
        // are replaced, so this API talks to the mortgage host through the NO_GLOBAL_PARAMS client
        // instead of the default one.
        val retrofitWithNoGlobals = retrofit
            .newBuilder()
            .baseUrl(mortgageApiHostUriProvider.uri)
            .client(noGlobalsOkHttpClient)
            .build()
        return RetrofitGetRateSummaryApi(retrofitWithNoGlobals, shouldQueue)
    }

    @Provides
    fun providesAutocompleteV3Api(
        retrofit: Retrofit,
        okHttpClient: OkHttpClient,
        shouldQueue: ShouldQueue,
        installationIdProvider: InstallationIdProvider
    ): AutocompleteV3Api {
        // The base URL comes from the preference under pref_key_new_static_region, with the
        // literal URL passed as the fallback; Retrofit rejects a base URL whose path lacks a
        // trailing slash, so a stored value must keep one.
        val autocmpleteV3BaseUrl = PreferenceUtil.getString(
            R.string.pref_key_new_static_region,
            "https://static.example/"
        )
        val retrofitWithNewStaticRegion = retrofit
            .newBuilder()
            .baseUrl(autocmpleteV3BaseUrl)
            .client(okHttpClient)
            .build()
        return RetrofitAutocompleteV3Api(
            retrofitWithNewStaticRegion,
            shouldQueue,
            installationIdProvider
        )
    }

    @Provides
    fun providesZUID(
        zuidProvider: ZuidProvider
    ): String? {
        // This exposes the value as a bare String (null while signed out), read once each time it is provided.
        return zuidProvider.zuid
    }
}
