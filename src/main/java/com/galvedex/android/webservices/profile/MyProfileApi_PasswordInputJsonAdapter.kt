/*
 * Reads and writes MyProfileApi.PasswordInput as a JSON object with "newPassword" and
 * "oldPassword" fields. A single String adapter from Moshi handles both fields, and the index that
 * selectName returns picks which local variable gets the decoded value. Either field may be
 * missing, in which case it stays null. Writing emits both names in a fixed order.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.MyProfileApi.PasswordInput

@StabilityInferred(parameters = 0)
class MyProfileApi_PasswordInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordInput>() {

    /**
     * selectName returns 0 for "newPassword" and 1 for "oldPassword", which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("newPassword", "oldPassword")

    /**
     * This one adapter instance decodes and encodes both password fields.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "newPassword")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MyProfileApi.PasswordInput" + ")"
    }

    /**
     * For {"oldPassword":"a","extra":1}, "oldPassword" selects branch 1 and "extra" returns -1 and
     * is skipped, giving newPassword null and oldPassword "a".
     */
    override fun fromJson(reader: JsonReader): PasswordInput {
        var newPassword: String? = null
        var oldPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newPassword = nullableStringAdapter.fromJson(reader)

                1 -> oldPassword = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasswordInput(
                newPassword = newPassword,
                oldPassword = oldPassword
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PasswordInput?) {
        if (value_ == null) {
            throw NullPointerException(
	        "value_ was null! Wrap in .nullSafe() to write nullable values.")        }
        writer.beginObject()
        // newPassword is always written first, then oldPassword, whatever order the keys had when
        // read.
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value_.newPassword)
        writer.name("oldPassword")
        nullableStringAdapter.toJson(writer, value_.oldPassword)
        writer.endObject()
    }
}
