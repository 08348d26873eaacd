/*
 * Serializes the three-string account record to and from a JSON object keyed email, authToken and
 * rtoken. One nullable String adapter from the injected Moshi handles all three fields, so each
 * can be missing or null on its own. Unknown keys are skipped, and the constructor runs only after
 * endObject confirms that the object has closed.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class NewZillowAccountJsonAdapter(moshi: Moshi) : JsonAdapter<NewZillowAccount>() {

    /**
     * Indexes 0, 1 and 2 follow this order in the when branches below; adding a key here without a
     * matching branch would leave its value unread and derail the loop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "authToken", "rtoken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("NewZillowAccount").append(')')
        }

    override fun fromJson(reader: JsonReader): NewZillowAccount {
        var email: String? = null
        var authToken: String? = null
        var rtoken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    authToken = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    rtoken = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Skipping the name and then the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NewZillowAccount(email, authToken, rtoken)
    }

    override fun toJson(writer: JsonWriter, value_: NewZillowAccount?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value_.authToken)
        writer.name("rtoken")
        nullableStringAdapter.toJson(writer, value_.rtoken)
        writer.endObject()
    }
}
