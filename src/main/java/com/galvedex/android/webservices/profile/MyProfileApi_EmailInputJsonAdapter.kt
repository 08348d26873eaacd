/*
 * Converts MyProfileApi.EmailInput to and from a JSON object with one "email" field, using a
 * String adapter obtained from the Moshi instance at construction. Reading keeps the last "email"
 * value seen and ignores every other key. Writing always emits the "email" name, even when the
 * value is null.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.MyProfileApi.EmailInput

@StabilityInferred(parameters = 0)
class MyProfileApi_EmailInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailInput>() {

    /**
     * Index 0 of these options is "email", and selectName returns that index when the key matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MyProfileApi.EmailInput" + ")"
    }

    /**
     * Starts with email as null, so an object without an "email" key yields an EmailInput whose
     * email is null.
     */
    override fun fromJson(reader: JsonReader): EmailInput {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, each later value replaces the earlier one.
                0 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values, so a payload such as
                    // {"email":"x","id":1} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailInput(
            email = email
        )
    }

    /**
     * A null value is rejected here; nullable writes need the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: EmailInput?) {
        if (value_ == null) {
            throw NullPointerException(
        	"value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // The value is passed to the string adapter even when null rather than being dropped at
        // this level.
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
