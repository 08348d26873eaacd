/*
 * Converts ZgTourFormStandardContactSubmitErrorData to and from a JSON object with the keys
 * "error" and "messages", handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson matches each key by its index in options, skips unknown keys, and leaves
 * missing keys null. toJson always writes both keys in a fixed order.
 */
package com.callano.android.touring.form.standard.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError

class ZgTourFormStandardContactSubmitErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ZgTourFormStandardContactSubmitErrorData>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is error, 1 is messages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "messages")

    private val nullableZgFormLeadSubmitErrorAdapter: JsonAdapter<ZgFormLeadSubmitError?> = moshi.adapter(ZgFormLeadSubmitError::class.java, emptySet(), "error")
    /**
     * Types.newParameterizedType rebuilds List<String>, since the generic argument is erased at
     * runtime.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): ZgTourFormStandardContactSubmitErrorData {
        var error: ZgFormLeadSubmitError? = null
        var messages: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> error = nullableZgFormLeadSubmitErrorAdapter.fromJson(reader)
                1 -> messages = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields an instance with both fields null.
        return ZgTourFormStandardContactSubmitErrorData(error, messages)
    }

    override fun toJson(writer: JsonWriter, value_: ZgTourFormStandardContactSubmitErrorData?) {
        if (value_ == null) {
            // A top-level null is rejected here; wrapping the adapter with nullSafe() handles that
            // case instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        // Whether a null value keeps its key in the output depends on the writer's serializeNulls
        // setting.
        nullableZgFormLeadSubmitErrorAdapter.toJson(writer, value_.error)
        writer.name("messages")
        nullableListOfStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String {
        // 62 is only an initial capacity hint for the builder.
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("ZgTourFormStandardContactSubmitErrorData")
                    .append(')')
        }
    }
}
