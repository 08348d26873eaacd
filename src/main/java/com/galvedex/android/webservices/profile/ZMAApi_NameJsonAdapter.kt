/*
 * Converts ZMAApi.Name to and from a JSON object with "firstName" and "lastName" string fields.
 * One String adapter from Moshi decodes and encodes both fields. An absent key leaves its name
 * null, other keys are skipped, and writing emits both names with firstName first.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi.Name

@StabilityInferred(parameters = 0)
class ZMAApi_NameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Name>() {

    /**
     * Index 0 maps to "firstName" and index 1 to "lastName" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    /**
     * This adapter is shared by both name fields.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(ZMAApi.Name)"

    /**
     * For {"lastName":"B","x":1} the result has firstName null and lastName "B", with "x" skipped.
     */
    override fun fromJson(reader: JsonReader): Name {
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so this relies on Name taking firstName before lastName.
        return Name(firstName, lastName)
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Name?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
