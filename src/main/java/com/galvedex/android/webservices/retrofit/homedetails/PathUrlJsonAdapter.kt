/*
 * Reads and writes PathUrl as a JSON object whose only known key is path. fromJson walks the
 * object's keys, keeps the last path value it sees and skips anything else. It fails if path is
 * absent or null. toJson writes path back with the same string adapter.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PathUrlJsonAdapter(moshi: Moshi) : JsonAdapter<PathUrl>() {
    /**
     * selectName returns index 0 of these options for a path key and -1 for any unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "path")

    override fun toString(): String = "GeneratedJsonAdapter(PathUrl)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PathUrl {
        // Stays null until a non-null path is read, and a repeated key overwrites it.
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> path = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("path", "path", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PathUrl(
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PathUrl?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
