/*
 * Converts UnassitedShowing to and from a JSON object through Moshi, using one nullable String
 * adapter for all four text fields and a boxed Boolean adapter for the flag. fromJson tolerates
 * missing, null, repeated or unknown keys, and toJson names all five fields in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnassitedShowingJsonAdapter(moshi: Moshi) : JsonAdapter<UnassitedShowing>() {
    /**
     * Positions 0 to 4 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showingStatus",
            "showingStartTime",
            "showingEndTime",
            "showingSupportPhoneNumber",
            "canSubscribeToAvailable")

    /**
     * Shared by all four String fields, not only showingStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "showingStatus")

    /**
     * Uses the boxed Boolean type, so a JSON null decodes to null instead of failing as it would
     * with a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canSubscribeToAvailable")

    override fun toString(): String {
        // 38 is the exact string length: 21 for the prefix, 16 for the class name and 1 for the
        // closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("UnassitedShowing").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UnassitedShowing {
        var showingStatus: String? = null
        var showingStartTime: String? = null
        var showingEndTime: String? = null
        var showingSupportPhoneNumber: String? = null
        var canSubscribeToAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a body holding only showingStatus yields an object whose other four
            // fields are null, and a second showingStatus key replaces the first.
            when (reader.selectName(options)) {
                0 -> showingStatus = nullableStringAdapter.fromJson(reader)
                1 -> showingStartTime = nullableStringAdapter.fromJson(reader)
                2 -> showingEndTime = nullableStringAdapter.fromJson(reader)
                3 -> showingSupportPhoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> canSubscribeToAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names map to -1, and skipping both the name and its value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnassitedShowing(
            showingStatus = showingStatus,
            showingStartTime = showingStartTime,
            showingEndTime = showingEndTime,
            showingSupportPhoneNumber = showingSupportPhoneNumber,
            canSubscribeToAvailable = canSubscribeToAvailable
        )
    }

    override fun toJson(writer: JsonWriter, value: UnassitedShowing?) {
        // Only a null object is rejected here; null fields are handed on to the field adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null field values actually appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("showingStatus")
        nullableStringAdapter.toJson(writer, value.showingStatus)
        writer.name("showingStartTime")
        nullableStringAdapter.toJson(writer, value.showingStartTime)
        writer.name("showingEndTime")
        nullableStringAdapter.toJson(writer, value.showingEndTime)
        writer.name("showingSupportPhoneNumber")
        nullableStringAdapter.toJson(writer, value.showingSupportPhoneNumber)
        writer.name("canSubscribeToAvailable")
        nullableBooleanAdapter.toJson(writer, value.canSubscribeToAvailable)
        writer.endObject()
    }
}
