/*
 * Converts GetRenterStatusResponse to and from JSON; this envelope carries a GetRenterStatus under
 * response, plus success and httpStatus. fromJson matches names against a three-entry option table
 * and hands each value to the nested, Boolean or Long adapter from the supplied Moshi, skipping
 * unknown pairs. toJson writes response, success and httpStatus in that order.
 */
package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetRenterStatusResponseJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<GetRenterStatusResponse>() {
    /**
     * Indices 0, 1 and 2 here line up with the when branches below, so adding a key means
     * appending it here and adding the matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "success", "httpStatus")

    private val nullableGetRenterStatusAdapter: JsonAdapter<GetRenterStatus?> =
            moshi.adapter(GetRenterStatus::class.java, emptySet(), "response")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "httpStatus")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetRenterStatusResponse").append(')') }

    /**
     * The input must open with an object, or beginObject throws JsonDataException. For input such
     * as {"success":true}, success is true while response and httpStatus stay null.
     */
    public override fun fromJson(reader: JsonReader): GetRenterStatusResponse {
        var response: GetRenterStatus? = null
        var success: Boolean? = null
        var httpStatus: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = nullableGetRenterStatusAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                2 -> httpStatus = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader in the right position for
        // any enclosing caller.
        reader.endObject()
        return GetRenterStatusResponse(
            response = response,
            success = success,
            httpStatus = httpStatus,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetRenterStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableGetRenterStatusAdapter.toJson(writer, value_.response)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("httpStatus")
        nullableLongAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }
}
