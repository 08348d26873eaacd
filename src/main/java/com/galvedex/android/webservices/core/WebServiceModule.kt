/*
 * Supplies the Moshi and Retrofit used by the web services. provideRetrofit takes a Moshi, such as
 * the one provideMoshi builds, together with an OkHttpClient and a base host.
 */
package com.galvedex.android.webservices.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultAddressJson
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultJson
import com.galvedex.android.webservices.onboarding.AutocompleteV3ResultRegionJson
import com.galvedex.android.webservices.onboarding.ResultMetaDataTypeJson
import com.galvedex.android.webservices.property.data.CtaTypeJson
import com.galvedex.android.webservices.property.data.FlexFieldTypeJson
import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.data.SearchResultPropertyGroupJson
import com.galvedex.android.webservices.property.data.SearchResultPropertyJson
import com.galvedex.android.webservices.property.data.SearchResultTypeJson
import com.galvedex.android.webservices.property.data.SearchResultUnknownJson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class WebServiceModule {

    /**
     * Search results pick their subtype by the resultType string, and any unrecognized value
     * decodes as SearchResultUnknownJson. Autocomplete results have no default, so an unknown
     * label fails parsing. FlexFieldTypeJson and CtaTypeJson values that are not in the enum
     * decode as UNKNOWN, and nullSafe lets JSON null through as null.
     */
    open fun provideMoshi(): Moshi = Moshi.Builder()
        .add(Unit::class.java, UnitJsonAdapter)
        .add(
            PolymorphicJsonAdapterFactory
                .of(SearchResultJson::class.java, "resultType")
                .withSubtype(SearchResultPropertyJson::class.java, SearchResultTypeJson.PROPERTY.serverValue)
                .withSubtype(SearchResultPropertyGroupJson::class.java, SearchResultTypeJson.PROPERTY_GROUP.serverValue)
                .withDefaultValue(SearchResultUnknownJson())
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(AutocompleteV3ResultJson::class.java, "resultType")
                .withSubtype(AutocompleteV3ResultRegionJson::class.java, ResultMetaDataTypeJson.REGION.serverValue)
                .withSubtype(AutocompleteV3ResultAddressJson::class.java, ResultMetaDataTypeJson.ADDRESS.serverValue)
        )
        .add(
            FlexFieldTypeJson::class.java,
            EnumJsonAdapter
                .create(FlexFieldTypeJson::class.java).withUnknownFallback(FlexFieldTypeJson.UNKNOWN)
                .nullSafe()
        )
        .add(
            CtaTypeJson::class.java,
            EnumJsonAdapter
                .create(CtaTypeJson::class.java).withUnknownFallback(CtaTypeJson.UNKNOWN)
                .nullSafe()
        )
        .build()

    /**
     * Converter order matters because Retrofit uses the first factory that accepts a type. String
     * and primitive bodies go to the scalars converter, and Moshi comes last because it claims any
     * type. Retrofit requires apiHost, the base URL, to end in a slash.
     */
    open fun provideRetrofit(okHttpClient: OkHttpClient, apiHost: String, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiHost)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ZillowProtoConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
