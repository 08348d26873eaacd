/*
 * Converts SmallImage to and from a JSON object with optional url and subjectType string keys,
 * sharing one nullable string adapter for both fields. Unknown keys are skipped on read, and
 * absent or null keys give null fields. A null SmallImage passed to toJson throws instead of
 * writing null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.SmallImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SmallImageJsonAdapter(moshi: Moshi) : JsonAdapter<SmallImage>() {
    /**
     * selectName returns 0 for url and 1 for subjectType, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "subjectType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(SmallImage)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SmallImage {
        var url: String? = null
        var subjectType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If url appears twice, the last value wins because each read overwrites the
                // variable.
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> subjectType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmallImage(
            url = url,
            subjectType = subjectType
        )
    }

    override fun toJson(writer: JsonWriter, value: SmallImage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("subjectType")
        nullableStringAdapter.toJson(writer, value.subjectType)
        writer.endObject()
    }
}
