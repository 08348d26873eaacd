/*
 * Converts between JSON objects and HomeInsights with Moshi, using a single key, "insights", whose
 * value is a list of Insights. The list adapter is resolved once from the Moshi instance at
 * construction and reused for every read and write. fromJson gathers the key's value while walking
 * the object and builds HomeInsights only after endObject.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class HomeInsightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeInsights>() {
    /**
     * The capacity of 34 is the exact output length: 21 characters of prefix, 12 for HomeInsights
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").
            append("HomeInsights").append(')').toString()

    /**
     * Index 0 of these options is the when branch in fromJson, so names added here need matching
     * arms there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("insights")

    private val nullableListOfInsightsAdapter: JsonAdapter<List<Insights>?> = moshi.
            adapter(Types.newParameterizedType(List::class.java, Insights::class.java),
            emptySet(), "insights")

    public override fun fromJson(reader: JsonReader): HomeInsights {
        reader.beginObject()
        var insights: List<Insights>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or JSON null leaves insights null, and a repeated key keeps the
                // last value read.
                0 -> insights = nullableListOfInsightsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
           }
       }
        reader.endObject()
        return HomeInsights(insights)
    }

    public override fun toJson(writer: JsonWriter, value_: HomeInsights?) {
        // Null is rejected rather than written as JSON null, so nullable callers must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insights")
        nullableListOfInsightsAdapter.toJson(writer, value_.insights)
        writer.endObject()
    }
}
