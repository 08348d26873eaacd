/*
 * Converts Roles to and from JSON with Moshi. Its three optional Boolean keys are read and written
 * through one shared adapter for nullable Booleans, and any other key in the input is skipped.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RolesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Roles>() {
    /**
     * selectName matches a key against these names and returns its index, 0 to 2 in this order. An
     * unknown key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isDteRenter", "isLandlordLiaisonMember", "isLlpRenter")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can hand back null for a JSON
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDteRenter")

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Roles").append(')') }

    public override fun fromJson(reader: JsonReader): Roles {
        // A key missing from the JSON leaves its property null. A key that appears twice keeps the
        // last value read.
        var isDteRenter: Boolean? = null
        var isLandlordLiaisonMember: Boolean? = null
        var isLlpRenter: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isDteRenter = nullableBooleanAdapter.fromJson(reader)
                1 -> isLandlordLiaisonMember = nullableBooleanAdapter.fromJson(reader)
                2 -> isLlpRenter = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // After a -1, selectName has not consumed the name, so the name and then its
                    // value are both skipped to stay on the pair boundary.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Roles(
            isDteRenter = isDteRenter,
            isLandlordLiaisonMember = isLandlordLiaisonMember,
            isLlpRenter = isLlpRenter
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Roles?) {
        if (value_ == null) {
            // Writing a null Roles throws. Wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDteRenter")
        nullableBooleanAdapter.toJson(writer, value_.isDteRenter)
        writer.name("isLandlordLiaisonMember")
        nullableBooleanAdapter.toJson(writer, value_.isLandlordLiaisonMember)
        writer.name("isLlpRenter")
        nullableBooleanAdapter.toJson(writer, value_.isLlpRenter)
        writer.endObject()
    }
}
