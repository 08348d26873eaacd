/*
 * Converts ValidateUserInfoResponse to and from a JSON object whose phone and email keys each hold
 * a nested validation object. Both keys share one adapter obtained from Moshi. Nested reading and
 * writing therefore follow whatever adapter Moshi supplies for UserInfoValidationResult.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateUserInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateUserInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "email")

    /**
     * The same adapter handles both phone and email, although the field name passed to Moshi is
     * phone's alone.
     */
    private val nullableUserInfoValidationResultAdapter: JsonAdapter<UserInfoValidationResult?> =
        moshi.adapter(
            UserInfoValidationResult::class.java,
            emptySet(),
            "phone",
        )

    override fun fromJson(reader: JsonReader): ValidateUserInfoResponse {
        var phone: UserInfoValidationResult? = null
        var email: UserInfoValidationResult? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 is phone and index 1 is email, following the order of the options. A key
            // seen twice keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> phone = this.nullableUserInfoValidationResultAdapter.fromJson(reader)
                1 -> email = this.nullableUserInfoValidationResultAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped so that the loop can reach endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ValidateUserInfoResponse(
            phone = phone,
            email = email,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ValidateUserInfoResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written every time, but a null result may still be dropped if the writer
        // omits null values.
        writer.beginObject()
        writer.name("phone")

        this.nullableUserInfoValidationResultAdapter.toJson(
            writer,
            value_.phone,
        )

        writer.name("email")

        this.nullableUserInfoValidationResultAdapter.toJson(
            writer,
            value_.email,
        )

        writer.endObject()
    }

    override fun toString(): String =
        buildString(
            capacity = 46,
            builderAction = {
                append("GeneratedJsonAdapter(").append("ValidateUserInfoResponse").append(')')
            },
        )
}
