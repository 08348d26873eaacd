/*
 * Converts ZMAApi.AccountInfoJson to and from a JSON object holding three nested objects:
 * "profile", "metadata" and "consents". The adapter does not parse those nested objects itself; it
 * asks Moshi for an adapter for each nested type at construction and delegates to them field by
 * field. Keys that are missing leave their field null, and keys it does not know are skipped.
 * Writing always emits all three names in the same order.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi.AccountInfoJson
import com.galvedex.android.webservices.profile.ZMAApi.ConsentsJson
import com.galvedex.android.webservices.profile.ZMAApi.MetadataJson
import com.galvedex.android.webservices.profile.ZMAApi.ProfileJson

@StabilityInferred(parameters = 0)
class ZMAApi_AccountInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountInfoJson>() {

    /**
     * The position of each name here is the index that fromJson switches on: 0 profile, 1
     * metadata, 2 consents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "metadata", "consents")

    /**
     * Each nested adapter is looked up from Moshi once and kept for the life of this adapter.
     */
    private val nullableProfileJsonAdapter: JsonAdapter<ProfileJson?> =
        moshi.adapter(ProfileJson::class.java, emptySet(), "profile")

    private val nullableMetadataJsonAdapter: JsonAdapter<MetadataJson?> =
        moshi.adapter(MetadataJson::class.java, emptySet(), "metadata")

    private val nullableConsentsJsonAdapter: JsonAdapter<ConsentsJson?> =
        moshi.adapter(ConsentsJson::class.java, emptySet(), "consents")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ZMAApi.AccountInfoJson)"
    }

    /**
     * Reading throws if the next token is not a JSON object, since beginObject requires one.
     */
    override fun fromJson(reader: JsonReader): AccountInfoJson {
        var profile: ProfileJson? = null
        var metadata: MetadataJson? = null
        var consents: ConsentsJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The whole "profile" value, including any nesting inside it, is consumed by the
                // delegate before the loop asks for the next key.
                0 -> profile = nullableProfileJsonAdapter.fromJson(reader)
                1 -> metadata = nullableMetadataJsonAdapter.fromJson(reader)
                2 -> consents = nullableConsentsJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields added
                    // by the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields whose keys never appeared are still null here, so {"metadata":{}} produces an
        // object with null profile and consents.
        return AccountInfoJson(
            profile = profile,
            metadata = metadata,
            consents = consents
        )
    }

    /**
     * Null input throws; wrap with nullSafe to allow writing a null AccountInfoJson.
     */
    override fun toJson(writer: JsonWriter, value_: AccountInfoJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The nested values are handed to their own adapters even when null.
        writer.beginObject()
        writer.name("profile")
        nullableProfileJsonAdapter.toJson(writer, value_.profile)

        writer.name("metadata")
        nullableMetadataJsonAdapter.toJson(writer, value_.metadata)

        writer.name("consents")
        nullableConsentsJsonAdapter.toJson(writer, value_.consents)

        writer.endObject()
    }
}
