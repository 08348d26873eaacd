/*
 * Converts ForgotPasswordApiInputV2 to and from a JSON object, handing each field's value to an
 * adapter fetched from the Moshi instance at construction. Reading matches names against a
 * prebuilt options table and skips unknown names. It builds the object only after the JSON object
 * ends, so email must be present and non-null, while landingPage may be missing or null. Writing
 * emits email, then landingPage, every time.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.ForgotPasswordApiInputV2
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2.LandingPageApiInput

class ForgotPasswordApiV2_ForgotPasswordApiInputV2JsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordApiInputV2>() {
    /**
     * Option indexes follow this order: 0 is email, 1 is landingPage, and selectName returns -1
     * for any other name.
     */
    private val options = JsonReader.Options.of("email", "landingPage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableLandingPageApiInputAdapter: JsonAdapter<LandingPageApiInput?> = moshi.adapter(LandingPageApiInput::class.java, emptySet(), "landingPage")

    override fun toString(): String = "GeneratedJsonAdapter(${"ForgotPasswordApiV2.ForgotPasswordApiInputV2"})"

    override fun fromJson(reader: JsonReader): ForgotPasswordApiInputV2 {
        var email: String? = null
        var landingPage: LandingPageApiInput? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, e.g. {"email": null}, and a repeated key keeps the
                // last value read.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> landingPage = nullableLandingPageApiInputAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only if no email key appeared, e.g. {"landingPage": {...}} throws a
        // missing-property error.
        return ForgotPasswordApiInputV2(email = email ?: throw Util.missingProperty("email", "email", reader),
            landingPage = landingPage)
    }

    override fun toJson(writer: JsonWriter, value: ForgotPasswordApiInputV2?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("landingPage")
        nullableLandingPageApiInputAdapter.toJson(writer, value.landingPage)
        writer.endObject()
    }
}
