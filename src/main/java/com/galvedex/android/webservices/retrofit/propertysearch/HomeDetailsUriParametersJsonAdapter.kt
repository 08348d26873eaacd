/*
 * Converts HomeDetailsUriParameters to and from a JSON object with Moshi, matching keys by their
 * position in a fixed options table. fromJson reads keys in any order into local nullable slots,
 * so a missing key or an explicit null leaves that property null. It builds the object only after
 * the closing brace is consumed. toJson writes the four keys in a fixed order and passes nulls
 * straight to the value adapters.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeDetailsUriParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDetailsUriParameters>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is showFactsAndFeatures, 1 is
     * platform, 2 is googleMaps and 3 is streetView.
     */
    private val options = JsonReader.Options.of("showFactsAndFeatures", "platform", "googleMaps", "streetView")
    /**
     * Uses the boxed Boolean type so a JSON null is accepted, and this one adapter serves all
     * three Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showFactsAndFeatures")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "platform")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeDetailsUriParameters)"
    }

    override fun fromJson(reader: JsonReader): HomeDetailsUriParameters {
        reader.beginObject()
        var showFactsAndFeatures: Boolean? = null
        var platform: String? = null
        var googleMaps: Boolean? = null
        var streetView: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showFactsAndFeatures = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    googleMaps = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    streetView = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return HomeDetailsUriParameters(
            showFactsAndFeatures,
            platform,
            googleMaps,
            streetView
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeDetailsUriParameters?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showFactsAndFeatures")
        nullableBooleanAdapter.toJson(writer, value.showFactsAndFeatures)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("googleMaps")
        nullableBooleanAdapter.toJson(writer, value.googleMaps)
        writer.name("streetView")
        nullableBooleanAdapter.toJson(writer, value.streetView)
        writer.endObject()
    }
}
