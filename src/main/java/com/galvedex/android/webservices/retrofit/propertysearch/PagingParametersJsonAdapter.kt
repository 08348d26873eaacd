/*
 * Converts PagingParameters to and from JSON with both integers required. fromJson keeps each key
 * in a nullable local so it can tell a key that never appeared from one that did. An explicit null
 * fails at once, and a missing key fails after the object closes. toJson writes pageNumber and
 * then pageSize.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.PagingParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagingParametersJsonAdapter(moshi: Moshi) : JsonAdapter<PagingParameters>() {
    private val options = JsonReader.Options.of("pageNumber", "pageSize")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "pageNumber")

    override fun toString(): String = "GeneratedJsonAdapter(PagingParameters)"

    override fun fromJson(reader: JsonReader): PagingParameters {
        reader.beginObject()
        var pageNumber: Int? = null
        var pageSize: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the adapter is reported as an unexpected null for pageNumber
                // rather than stored, and pageSize is handled the same way below.
                0 -> pageNumber = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pageNumber", "pageNumber", reader)
                1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageSize",
                        "pageSize",
                        reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves its local null, which is reported as a missing
        // property; for example, {"pageNumber":2} fails on pageSize.
        return PagingParameters(
            pageNumber = pageNumber ?: throw Util.missingProperty("pageNumber", "pageNumber", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: PagingParameters?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pageNumber")
        intAdapter.toJson(writer, value.pageNumber)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
