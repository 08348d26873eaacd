/*
 * Converts CtaRecommendationJson to and from a JSON object with a string displayString and a
 * contentType. The contentType is delegated to the adapter Moshi holds for CtaTypeJson. Both
 * nested adapters are resolved when this adapter is built, and fromJson and toJson share them,
 * along with the key table that fixes branch numbering.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class CtaRecommendationJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtaRecommendationJson>() {
    /**
     * displayString is position 0 and contentType is position 1. The branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayString", "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "displayString")

    /**
     * Which contentType values are accepted, and how they are written, is decided by the
     * CtaTypeJson adapter, not here.
     */
    private val nullableCtaTypeJsonAdapter: JsonAdapter<CtaTypeJson?> =
        moshi.adapter<CtaTypeJson?>(CtaTypeJson::class.java, emptySet(), "contentType")

    /**
     * 43 is the exact output length: a 21-character prefix, the 21-character type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CtaRecommendationJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CtaRecommendationJson {
        var displayString: String? = null
        var contentType: CtaTypeJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayString = nullableStringAdapter.fromJson(reader)
                // A failure inside the CtaTypeJson adapter propagates out of fromJson and leaves
                // no partial result.
                1 -> contentType = nullableCtaTypeJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // skipValue also skips nested objects or arrays under an unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtaRecommendationJson(
            displayString = displayString,
            contentType = contentType
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtaRecommendationJson?) {
        // Writing a null CtaRecommendationJson throws, so callers that need JSON null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayString")
        nullableStringAdapter.toJson(writer, value_.displayString)
        writer.name("contentType")
        nullableCtaTypeJsonAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }
}
