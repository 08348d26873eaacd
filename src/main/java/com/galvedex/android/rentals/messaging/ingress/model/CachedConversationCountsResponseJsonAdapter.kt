/*
 * Converts the envelope around CachedConversationCount, with the keys response, success and
 * httpStatus, between JSON and CachedConversationCountsResponse. fromJson walks the object once
 * and sends each recognised key, by its index in the option table, to a nested-object, Boolean or
 * Long adapter from the supplied Moshi. It discards unrecognised keys together with their values.
 * toJson writes the three keys back in the same order.
 */
package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CachedConversationCountsResponseJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<CachedConversationCountsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response", "success", "httpStatus")

    /**
     * The nested object is parsed by whatever adapter the supplied Moshi returns for
     * CachedConversationCount, so its parsing rules come from that lookup.
     */
    private val nullableCachedConversationCountAdapter: JsonAdapter<CachedConversationCount?> =
            moshi.adapter(CachedConversationCount::class.java, emptySet(), "response")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    /**
     * httpStatus is read as a Long, so a status such as 200 fits easily; a fractional value fails
     * with JsonDataException.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "httpStatus")

    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("CachedConversationCountsResponse").append(')') }

    public override fun fromJson(reader: JsonReader): CachedConversationCountsResponse {
        var response: CachedConversationCount? = null
        var success: Boolean? = null
        var httpStatus: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = nullableCachedConversationCountAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                2 -> httpStatus = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CachedConversationCountsResponse(
            response = response,
            success = success,
            httpStatus = httpStatus,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CachedConversationCountsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableCachedConversationCountAdapter.toJson(writer, value_.response)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("httpStatus")
        nullableLongAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }
}
