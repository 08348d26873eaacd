/*
 * Reads and writes ApiResponseMetadataJson as a JSON object with an integer apiVersion and a
 * string personalizedResultLoggingId. Each key gets its own nullable adapter from Moshi. Unknown
 * keys are skipped on input, and both keys are always named on output.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ApiResponseMetadataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiResponseMetadataJson>() {
    /**
     * The positions here, apiVersion 0 and personalizedResultLoggingId 1, are the values the when
     * branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiVersion", "personalizedResultLoggingId")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so that an absent or null
     * apiVersion can be held in an Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "apiVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "personalizedResultLoggingId")

    /**
     * 45 is the exact output length: a 21-character prefix, the 23-character type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiResponseMetadataJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiResponseMetadataJson {
        var apiVersion: Int? = null
        var personalizedResultLoggingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value the Int adapter cannot convert, such as a string, makes it throw, which
                // aborts reading the whole object.
                0 -> apiVersion = nullableIntAdapter.fromJson(reader)
                1 -> personalizedResultLoggingId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResponseMetadataJson(
            apiVersion = apiVersion,
            personalizedResultLoggingId = personalizedResultLoggingId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponseMetadataJson?) {
        // A null value is refused rather than written as JSON null. nullSafe() is the wrapper that
        // handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiVersion")
        nullableIntAdapter.toJson(writer, value_.apiVersion)
        writer.name("personalizedResultLoggingId")
        nullableStringAdapter.toJson(writer, value_.personalizedResultLoggingId)
        writer.endObject()
    }
}
