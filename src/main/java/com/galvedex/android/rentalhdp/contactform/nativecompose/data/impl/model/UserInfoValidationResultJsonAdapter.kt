/*
 * Converts UserInfoValidationResult to and from a JSON object with the keys reason and valid.
 * fromJson fills local variables from the matched keys and builds the result only after endObject.
 * toJson rejects null input and writes both keys every time, reason first.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoValidationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoValidationResult>() {
    /**
     * Index 0 maps to reason and index 1 maps to valid in the when below, so reordering these keys
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "valid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "reason",
        )

    /**
     * The boxed Boolean class is requested so the adapter's type is nullable java.lang.Boolean
     * rather than a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "valid",
        )

    override fun fromJson(reader: JsonReader): UserInfoValidationResult {
        var reason: String? = null
        var valid: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> reason = this.nullableStringAdapter.fromJson(reader)
                1 -> valid = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is consumed as a name and its value together, which
                    // keeps the reader in position for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserInfoValidationResult(
            reason = reason,
            valid = valid,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserInfoValidationResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reason")

        this.nullableStringAdapter.toJson(
            writer,
            value_.reason,
        )

        writer.name("valid")

        this.nullableBooleanAdapter.toJson(
            writer,
            value_.valid,
        )

        writer.endObject()
    }

    /**
     * Capacity 46 equals the length of the built text: 21 characters for the prefix, 24 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(
            capacity = 46,
            builderAction = {
                append("GeneratedJsonAdapter(").append("UserInfoValidationResult").append(')')
            },
        )
}
