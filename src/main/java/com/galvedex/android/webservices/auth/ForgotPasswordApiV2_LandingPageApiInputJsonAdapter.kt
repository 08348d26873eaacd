/*
 * Converts LandingPageApiInput to and from a one-field JSON object keyed "path", using a string
 * adapter taken from Moshi. Reading skips unknown names and needs path to be present and non-null,
 * while writing emits only path.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.LandingPageApiInput

class ForgotPasswordApiV2_LandingPageApiInputJsonAdapter(moshi: Moshi) : JsonAdapter<LandingPageApiInput>() {
    private val options = JsonReader.Options.of("path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    override fun toString(): String = "GeneratedJsonAdapter(${"ForgotPasswordApiV2.LandingPageApiInput"})"

    override fun fromJson(reader: JsonReader): LandingPageApiInput {
        var path: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value such as {"path": null} throws here, while a missing key is caught
                // after endObject.
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unmatched name and skipValue drops
                    // its whole value, including nested objects, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LandingPageApiInput(path = path ?: throw Util.missingProperty("path", "path", reader))
    }

    override fun toJson(writer: JsonWriter, value: LandingPageApiInput?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
