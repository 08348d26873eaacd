/*
 * Moshi adapter that reads and writes TourViewClickstreamEvent as a JSON object with three keys.
 * Each property is handled by a nested adapter looked up once in the constructor. fromJson matches
 * keys by index against options, so the order of the names there and the when branches must stay
 * aligned. All three properties are nullable, and a key absent from the input leaves its property
 * null.
 */
package com.galvedex.android.tourmanagement.tourclickstream.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TourViewClickstreamEventJsonAdapter(moshi: Moshi) : JsonAdapter<TourViewClickstreamEvent>() {

    /**
     * The order sets the indices that selectName returns, which are 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clickstream_trigger",
        "envelope",
        "semantic"
    )
    private val nullableTourViewClickstreamTriggerAdapter: JsonAdapter<TourViewClickstreamTrigger?> =
        moshi.adapter(
            TourViewClickstreamTrigger::class.java,
            emptySet(),
            "tourViewClickstreamTrigger"
        )
    private val nullableTourViewClickstreamEnvelopeAdapter: JsonAdapter<TourViewClickstreamEnvelope?> =
        moshi.adapter(
            TourViewClickstreamEnvelope::class.java,
            emptySet(),
            "tourViewClickstreamEnvelope"
        )
    private val nullableTourViewClickstreamSemanticAdapter: JsonAdapter<TourViewClickstreamSemantic?> =
        moshi.adapter(TourViewClickstreamSemantic::class.java, emptySet(), "semantic")

    override fun toJson(writer: JsonWriter, value_: TourViewClickstreamEvent?) {
        if (value_ == null) {
            // Writing a null event is rejected here. Callers needing null output wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clickstream_trigger")
        nullableTourViewClickstreamTriggerAdapter.toJson(writer, value_.tourViewClickstreamTrigger)
        writer.name("envelope")
        nullableTourViewClickstreamEnvelopeAdapter.toJson(writer, value_.tourViewClickstreamEnvelope)
        writer.name("semantic")
        nullableTourViewClickstreamSemanticAdapter.toJson(writer, value_.semantic)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TourViewClickstreamEvent {
        var tourViewClickstreamTrigger: TourViewClickstreamTrigger? = null
        var tourViewClickstreamEnvelope: TourViewClickstreamEnvelope? = null
        var semantic: TourViewClickstreamSemantic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for unknown names. Skipping both the name and the
                    // value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> tourViewClickstreamTrigger =
                    nullableTourViewClickstreamTriggerAdapter.fromJson(reader)

                1 -> tourViewClickstreamEnvelope =
                    nullableTourViewClickstreamEnvelopeAdapter.fromJson(reader)

                2 -> semantic = nullableTourViewClickstreamSemanticAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace lets an enclosing reader continue with its own next token.
        reader.endObject()
        return TourViewClickstreamEvent(
            tourViewClickstreamTrigger = tourViewClickstreamTrigger,
            tourViewClickstreamEnvelope = tourViewClickstreamEnvelope,
            semantic = semantic
        )
    }

    override fun toString(): String {
        // A capacity of 46 exactly fits the result: 21 characters for "GeneratedJsonAdapter(", 24
        // for the class name and 1 for the closing parenthesis.
        return StringBuilder(46).append("GeneratedJsonAdapter(")
            .append("TourViewClickstreamEvent").append(')').toString()
    }
}
