/*
 * Builds the networking stack. First comes an OkHttpClient with fixed timeouts, a cookie jar,
 * interceptors and an optional event listener factory. Next is a Moshi instance with a Unit
 * adapter and polymorphic adapters that pick a subtype from a resultType field. Last is a Retrofit
 * bound to a host that uses that client and Moshi. Because provideRetrofit takes the other two as
 * arguments, callers build the client and Moshi first. Each provider is open, so a subclass can
 * replace one piece.
 */
package com.galvedex.android.webservices

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultAddressJson
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultJson
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultRegionJson
import com.galvedex.android.webservices.onboarding.ResultMetaDataTypeJson
import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.data.property.SearchResultPropertyGroupJson
import com.galvedex.android.webservices.data.property.SearchResultPropertyJson
import com.galvedex.android.webservices.property.data.SearchResultTypeJson
import com.galvedex.android.webservices.property.data.SearchResultUnknownJson
import com.galvedex.android.webservices.core.UnitJsonAdapter
import com.galvedex.android.webservices.retrofit.ZillowProtoConverterFactory
import okhttp3.CookieJar
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

open class WebServiceModule {
    open fun provideOkHttpClient(
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>,
        cookieJar: CookieJar,
        eventListenerFactory: EventListener.Factory?
    ): OkHttpClient {
        // 30000 ms gives 30 seconds each for connecting, reading and writing.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .cookieJar(cookieJar)

        // Application interceptors run once per call in list order; network interceptors below see
        // each actual network request, redirects included.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }

        for (interceptor in networkInterceptors) {
            builder.addNetworkInterceptor(interceptor)
        }

        // With null, the builder keeps OkHttp's default listener, which records nothing.
        if (eventListenerFactory != null) {
            builder.eventListenerFactory(eventListenerFactory)
        }

        return builder.build()
    }

    open fun provideMoshi(): Moshi {
        // The Unit adapter lets bodies typed Unit be converted. A search result whose resultType
        // matches neither server value becomes SearchResultUnknownJson. The autocomplete factory
        // sets no default, so an unmatched resultType there makes Moshi throw while parsing.
        return Moshi.Builder()
            .add(Unit::class.java, UnitJsonAdapter)
            // add new/serialized on-demand polymorphic adapter factories here
            .add(
                PolymorphicJsonAdapterFactory.of(
                    SearchResultJson::class.java,
                    "resultType"
                )
                    .withSubtype(SearchResultPropertyJson::class.java, SearchResultTypeJson.PROPERTY.serverValue)
                    .withSubtype(
                        SearchResultPropertyGroupJson::class.java,
                        SearchResultTypeJson.PROPERTY_GROUP.serverValue
                    )
                    .withDefaultValue(SearchResultUnknownJson())
            )
            .add(
                PolymorphicJsonAdapterFactory.of(
                    AutocompleteV3ResultJson::class.java,
                    "resultType"
                )
                    .withSubtype(AutocompleteV3ResultRegionJson::class.java, ResultMetaDataTypeJson.REGION.serverValue)
                    .withSubtype(AutocompleteV3ResultAddressJson::class.java, ResultMetaDataTypeJson.ADDRESS.serverValue)
            )
            .build()
    }

    open fun provideRetrofit(okHttpClient: OkHttpClient, apiHost: String, moshi: Moshi): Retrofit {
        // Retrofit uses the first factory that accepts a type. Scalars handles strings and
        // primitives first, then the proto factory, and Moshi comes last for JSON.
        return Retrofit.Builder()
            .baseUrl(apiHost)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ZillowProtoConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
