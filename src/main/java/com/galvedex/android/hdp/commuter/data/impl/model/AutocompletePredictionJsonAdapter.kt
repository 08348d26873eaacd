/*
 * Reads and writes an AutocompletePrediction as a JSON object. Its place_id and description keys
 * map to placeId and description, and both are required non-null strings.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompletePredictionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompletePrediction>() {
    /**
     * Option indexes follow the order of the names here: 0 is place_id and 1 is description,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("place_id", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "placeId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AutocompletePrediction").append(')')
    }

    override fun fromJson(reader: JsonReader): AutocompletePrediction {
        reader.beginObject()
        var placeId: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those keys are skipped together
            // with their values. A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull. A key that never appears
                // fails after the loop with missingProperty.
                0 -> placeId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("placeId", "place_id", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        return AutocompletePrediction(
                placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader)
            )
    }

    /**
     * Both keys are always written, in the same order that fromJson's options list them.
     */
    override fun toJson(writer: JsonWriter, value_: AutocompletePrediction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
