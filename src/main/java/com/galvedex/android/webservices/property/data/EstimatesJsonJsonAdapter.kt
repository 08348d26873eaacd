/*
 * Converts EstimatesJson to and from a JSON object with two integer keys, zestimate and
 * rentZestimate, and a boolean hideZestimate. The two integer keys share one boxed Int adapter,
 * and the boolean has its own. Every property starts null, so any key absent from the input stays
 * null in the result.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class EstimatesJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EstimatesJson>() {
    /**
     * The positions here are zestimate 0, rentZestimate 1 and hideZestimate 2. The when branches
     * in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zestimate", "rentZestimate", "hideZestimate")

    /**
     * This adapter is labelled zestimate but also reads and writes rentZestimate. Its boxed
     * Integer type lets each value be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "zestimate")

    /**
     * The adapter is requested for the boxed Boolean, so hideZestimate can hold null as well as
     * true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hideZestimate")

    /**
     * 35 is the exact result length: a 21-character prefix, the 13-character type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EstimatesJson").append(')')
    }

    override fun fromJson(reader: JsonReader): EstimatesJson {
        var zestimate: Int? = null
        var rentZestimate: Int? = null
        // There is no default of false; for example, {"zestimate":300000} gives zestimate 300000,
        // with rentZestimate and hideZestimate both null.
        var hideZestimate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zestimate = nullableIntAdapter.fromJson(reader)
                1 -> rentZestimate = nullableIntAdapter.fromJson(reader)
                2 -> hideZestimate = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped whole, name first and then value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EstimatesJson(
            zestimate = zestimate,
            rentZestimate = rentZestimate,
            hideZestimate = hideZestimate
        )
    }

    override fun toJson(writer: JsonWriter, value_: EstimatesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in table order, each through its typed adapter.
        writer.beginObject()
        writer.name("zestimate")
        nullableIntAdapter.toJson(writer, value_.zestimate)
        writer.name("rentZestimate")
        nullableIntAdapter.toJson(writer, value_.rentZestimate)
        writer.name("hideZestimate")
        nullableBooleanAdapter.toJson(writer, value_.hideZestimate)
        writer.endObject()
    }
}
