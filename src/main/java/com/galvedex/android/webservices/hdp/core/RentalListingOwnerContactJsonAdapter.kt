/*
 * Converts a JSON object to and from RentalListingOwnerContact with Moshi, reading and writing the
 * keys displayName, phoneNumber and photoUrl through one shared String delegate. Missing and
 * unknown keys are tolerated when reading, and every key is written back on output.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class RentalListingOwnerContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentalListingOwnerContact>() {
    /**
     * selectName returns 0 to 2 for these names, and the when branches in fromJson rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "phoneNumber",
        "photoUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "displayName")

    /**
     * 47 is the exact length: 21 prefix characters, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RentalListingOwnerContact").append(')') }

    /**
     * All three properties are nullable, so {} decodes to a contact with every field null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RentalListingOwnerContact {
        var displayName: String? = null
        var phoneNumber: String? = null
        var photoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                2 -> photoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RentalListingOwnerContact(
            displayName = displayName,
            phoneNumber = phoneNumber,
            photoUrl = photoUrl
        )
    }

    /**
     * Throws for null instead of writing it; wrapping this adapter with nullSafe() handles null
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: RentalListingOwnerContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photoUrl)
        writer.endObject()
    }
}
