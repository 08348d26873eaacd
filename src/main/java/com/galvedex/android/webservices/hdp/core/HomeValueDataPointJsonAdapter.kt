/*
 * Reads and writes HomeValueDataPoint as a JSON object with optional numeric keys "x" and "y". One
 * boxed Float adapter, built from Moshi at construction, decodes both coordinates. fromJson
 * collects the two values in local variables and creates the point once the object closes. toJson
 * always emits x before y.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class HomeValueDataPointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeValueDataPoint>() {
    /**
     * The capacity of 40 is 21 prefix characters, plus 18 for HomeValueDataPoint, plus 1 for the
     * parenthesis.
     */
    public override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").
            append("HomeValueDataPoint").append(')').toString()

    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

    /**
     * The boxed Float type lets JSON null become a Kotlin null, and this single adapter also
     * serves y despite its "x" label.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "x")

    public override fun fromJson(reader: JsonReader): HomeValueDataPoint {
        reader.beginObject()
        // Keys that are absent stay null, so {"x":1.5} yields HomeValueDataPoint(1.5, null).
        var x: Float? = null
        var y: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> x = nullableFloatAdapter.fromJson(reader)

                1 -> y = nullableFloatAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
           }
       }
        reader.endObject()
        return HomeValueDataPoint(x, y)
    }

    public override fun toJson(writer: JsonWriter, value_: HomeValueDataPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null coordinates still go through the adapter, and whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("x")
        nullableFloatAdapter.toJson(writer, value_.x)
        writer.name("y")
        nullableFloatAdapter.toJson(writer, value_.y)
        writer.endObject()
    }
}
