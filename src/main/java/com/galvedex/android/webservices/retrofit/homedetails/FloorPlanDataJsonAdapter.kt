/*
 * Reads and writes FloorPlanData as a JSON object with two required string keys. One String
 * adapter from the supplied Moshi handles both, and unknown keys are skipped. A JSON null fails as
 * soon as it is read, while a missing key fails only after the object has been fully consumed.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FloorPlanDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FloorPlanData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heroImageUrl",
            "viewerUrl")

    /**
     * Shared by both keys; the "heroImageUrl" argument names the lookup for error reporting and
     * does not bind the adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "heroImageUrl")

    /**
     * Capacity 35 equals the length of the produced text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FloorPlanData").append(')')
    }

    override fun fromJson(reader: JsonReader): FloorPlanData {
        var heroImageUrl: String? = null
        var viewerUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"heroImageUrl":null} throws here with unexpectedNull before
                    // the object is finished.
                    heroImageUrl = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("heroImageUrl", "heroImageUrl", reader)
                }
                1 -> {
                    viewerUrl = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("viewerUrl", "viewerUrl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"heroImageUrl":"a"} reaches this point and fails on viewerUrl as a missing
        // property.
        return FloorPlanData(
            heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "heroImageUrl", reader),
            viewerUrl = viewerUrl ?: throw Util.missingProperty("viewerUrl", "viewerUrl", reader)
        )
    }

    /**
     * Null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FloorPlanData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heroImageUrl")
        stringAdapter.toJson(writer, value.heroImageUrl)
        writer.name("viewerUrl")
        stringAdapter.toJson(writer, value.viewerUrl)
        writer.endObject()
    }
}
