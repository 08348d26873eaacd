/*
 * Converts OfferRequestProperty to and from a JSON object holding one nullable integer "zpid".
 * fromJson matches keys by options index and skips everything else. toJson emits "zpid" every
 * time, passing a null value to the integer adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferRequestPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRequestProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zpid")

    /**
     * javaObjectType selects the boxed Integer, so this adapter can carry a null zpid.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "zpid")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OfferRequestProperty").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferRequestProperty {
        // Remains null when "zpid" is absent. A repeated key keeps the last value read.
        var zpid: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zpid = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed, or the next
                    // hasNext/selectName would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferRequestProperty(
            zpid = zpid)
    }

    override fun toJson(writer: JsonWriter, value_: OfferRequestProperty?) {
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zpid")
        nullableIntAdapter.toJson(writer, value_.zpid)
        writer.endObject()
    }
}
