/*
 * Reads and writes the two-string disclaimer record as a JSON object keyed customText and type.
 * Both fields share one nullable String adapter taken from the supplied Moshi, so a missing key
 * and an explicit JSON null both give null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class IncomeRestrictedDisclaimerJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeRestrictedDisclaimer>() {

    /**
     * Index 0 maps to customText and index 1 to type in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customText", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "customText")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("IncomeRestrictedDisclaimer").append(')')
        }

    override fun fromJson(reader: JsonReader): IncomeRestrictedDisclaimer {
        var custom_text: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    custom_text = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // A repeated key overwrites the earlier value, so {"type":"a","type":"b"}
                    // yields type "b".
                    type = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return IncomeRestrictedDisclaimer(custom_text, type)
    }

    override fun toJson(writer: JsonWriter, value_: IncomeRestrictedDisclaimer?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Both names are always passed to the writer; whether a null value appears as JSON null or
        // drops the key depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customText")
        nullableStringAdapter.toJson(writer, value_.customText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
