/*
 * Reads and writes an AutocompletePredictionResponse. predictions must be present and non-null,
 * while error_message may be missing or null. Each list item goes to whichever adapter Moshi
 * resolves for AutocompletePrediction.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutocompletePredictionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutocompletePredictionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("predictions", "error_message")

    /**
     * Built from the parameterized type List<AutocompletePrediction>, so that Moshi can look up
     * both the list adapter and the element adapter it delegates to.
     */
    private val listOfAutocompletePredictionAdapter: JsonAdapter<List<AutocompletePrediction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AutocompletePrediction::class.java),
            emptySet(), "predictions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AutocompletePredictionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AutocompletePredictionResponse {
        reader.beginObject()
        var predictions: List<AutocompletePrediction>? = null
        var errorMessage: String? = null
        // Unknown keys are skipped, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // predictions is required. {"error_message":"x"} with no predictions key fails
                // after the loop with missingProperty, even though the message was read.
                // "predictions":null fails here with unexpectedNull.
                0 -> predictions = listOfAutocompletePredictionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("predictions", "predictions", reader)
                // There is no null check, so a null error_message and an absent one both leave
                // errorMessage null.
                1 -> errorMessage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AutocompletePredictionResponse(
                predictions = predictions ?: throw Util.missingProperty("predictions", "predictions",
                        reader),
                errorMessage = errorMessage
            )
    }

    /**
     * Both keys are written, and error_message goes through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AutocompletePredictionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("predictions")
        listOfAutocompletePredictionAdapter.toJson(writer, value_.predictions)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
