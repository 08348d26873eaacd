/*
 * Converts GetRenterStatus to and from a JSON object that holds a single shouldShowMessageIngress
 * flag. fromJson reads the flag through a Boolean adapter from the supplied Moshi and skips any
 * other key. toJson always writes that one key.
 */
package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetRenterStatusJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<GetRenterStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shouldShowMessageIngress")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldShowMessageIngress")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("GetRenterStatus").append(')') }

    public override fun fromJson(reader: JsonReader): GetRenterStatus {
        // Null here means the key was absent, which is distinct from an explicit false.
        var shouldShowMessageIngress: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shouldShowMessageIngress = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRenterStatus(
            shouldShowMessageIngress = shouldShowMessageIngress,
        )
    }

    /**
     * A null GetRenterStatus is rejected outright. A null flag inside it goes to the Boolean
     * adapter, which writes a JSON null or drops the name as well when the writer does not
     * serialize nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: GetRenterStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldShowMessageIngress")
        nullableBooleanAdapter.toJson(writer, value_.shouldShowMessageIngress)
        writer.endObject()
    }
}
