/*
 * Turns a JSON object with keys "phrases", "modelId" and "treatmentId" into Insights and back. A
 * list-of-String adapter handles phrases, and one String adapter is shared by both id fields; both
 * are obtained from Moshi when the adapter is built. fromJson accepts keys in any order and builds
 * Insights once the object closes. toJson writes all three keys in a fixed order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class InsightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Insights>() {
    /**
     * The capacity of 30 is 21 prefix characters, plus 8 for Insights, plus 1.
     */
    public override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").
            append("Insights").append(')').toString()

    /**
     * Indexes 0, 1 and 2 map to phrases, modelId and treatmentId in fromJson, so this order and
     * the when arms must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("phrases", "modelId", "treatmentId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.
            adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "phrases")

    /**
     * Both modelId and treatmentId use this adapter; its "modelId" label does not restrict it to
     * that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "modelId")

    public override fun fromJson(reader: JsonReader): Insights {
        reader.beginObject()
        var phrases: List<String>? = null
        var modelId: String? = null
        var treatmentId: String? = null
        while (reader.hasNext()) {
            // For {"modelId":"m1","extra":5} this yields Insights(null, "m1", null), and "extra"
            // is dropped by the -1 branch.
            when (reader.selectName(options)) {
                0 -> phrases = nullableListOfStringAdapter.fromJson(reader)

                1 -> modelId = nullableStringAdapter.fromJson(reader)

                2 -> treatmentId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
           }
       }
        reader.endObject()
        return Insights(phrases, modelId, treatmentId)
    }

    public override fun toJson(writer: JsonWriter, value_: Insights?) {
        // Writing a null Insights throws, so the caller must wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phrases")
        nullableListOfStringAdapter.toJson(writer, value_.phrases)
        writer.name("modelId")
        nullableStringAdapter.toJson(writer, value_.modelId)
        writer.name("treatmentId")
        nullableStringAdapter.toJson(writer, value_.treatmentId)
        writer.endObject()
    }
}
