/*
 * Reads and writes AdsJson, an object with an adUnit string and an adParams list, with Moshi. The
 * list is handled by a List<AdsParamJson> adapter built with Types.newParameterizedType, so each
 * element is read and written by whatever adapter the Moshi instance supplies for AdsParamJson.
 * Both properties are nullable and default to null when missing.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JsonAdapter for [AdsJson].
 */
@StabilityInferred(parameters = 0)
class AdsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdsJson>() {
    /**
     * Names of the JSON properties handled by this adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adUnit", "adParams")
    /**
     * Moshi JsonAdapter for [AdsJson.adUnit].
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adUnit")
    /**
     * Moshi JsonAdapter for [AdsJson.adParams].
     */
    private val nullableListOfAdsParamJsonAdapter: JsonAdapter<List<AdsParamJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AdsParamJson::class.java), emptySet(), "adParams")

    /**
     * 29 is the length of the result: 21 for the prefix, 7 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AdsJson").append(')')
    }

    /**
     * Convert [reader] to a [AdsJson] instance.
     */
    override fun fromJson(reader: JsonReader): AdsJson {
        reader.beginObject()

        var adUnitTemp: String? = null
        var adParamsTemp: List<AdsParamJson>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adUnitTemp = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // The list adapter consumes the whole array. A JSON null gives a null list,
                    // while an empty array gives an empty list.
                    adParamsTemp = nullableListOfAdsParamJsonAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown JSON field: skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AdsJson(
            adUnit = adUnitTemp,
            adParams = adParamsTemp,
        )
    }

    /**
     * Write value_ as a [AdsJson] to [writer].
     */
    override fun toJson(writer: JsonWriter, value_: AdsJson?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("adUnit")
        nullableStringAdapter.toJson(writer, value_.adUnit)

        writer.name("adParams")
        // adParams is written as a JSON array through the same list adapter, element by element.
        nullableListOfAdsParamJsonAdapter.toJson(writer, value_.adParams)

        writer.endObject()
    }
}
