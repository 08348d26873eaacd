/*
 * Converts UserInfo to and from a JSON object with the keys name, email and phoneNumber. Reading
 * walks the object once. It matches each key against a fixed option list and hands each value to
 * one shared string adapter obtained from Moshi. Writing emits all three keys in that order every
 * time.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfo>() {
    /**
     * The order of the keys sets the indices that the when in fromJson switches on: name is 0,
     * email is 1 and phoneNumber is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): UserInfo {
        var name: String? = null
        var email: String? = null
        var phoneNumber: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An absent key leaves its field null. A repeated key overwrites the earlier value, so
            // the last one wins.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> email = this.nullableStringAdapter.fromJson(reader)
                2 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserInfo(
            name = name,
            email = email,
            phoneNumber = phoneNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")

        this.nullableStringAdapter.toJson(
            writer,
            value_.name,
        )

        writer.name("email")

        this.nullableStringAdapter.toJson(
            writer,
            value_.email,
        )

        writer.name("phoneNumber")

        this.nullableStringAdapter.toJson(
            writer,
            value_.phoneNumber,
        )

        writer.endObject()
    }

    /**
     * Capacity 30 is exactly the length of the built text: 21 characters for the prefix, 8 for
     * UserInfo and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(
            capacity = 30,
            builderAction = {
                append("GeneratedJsonAdapter(").append("UserInfo").append(')')
            },
        )
}
