/*
 * Converts Viewer to and from JSON with Moshi. Its single key, roles, is read and written through
 * the Roles adapter that the given Moshi instance returns. Other keys are skipped.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ViewerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Viewer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("roles")

    private val nullableRolesAdapter: JsonAdapter<Roles?> =
        moshi.adapter(Roles::class.java, emptySet(), "roles")

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Viewer").append(')') }

    public override fun fromJson(reader: JsonReader): Viewer {
        // Stays null when the object has no roles key. A repeated roles key keeps the last value
        // read.
        var roles: Roles? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roles = nullableRolesAdapter.fromJson(reader)
                -1 -> {
                    // After a -1, selectName has not consumed the unknown name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Viewer(
            roles = roles
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Viewer?) {
        if (value_ == null) {
            // A null Viewer throws. nullSafe() is needed to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roles")
        nullableRolesAdapter.toJson(writer, value_.roles)
        writer.endObject()
    }
}
