/*
 * Reads and writes HomeLoansTabNavAction as JSON through Moshi. fromJson steps through the
 * object's keys, looks each up by index in options, parses the value with the matching field
 * adapter and skips unrecognized keys. toJson emits the three keys in a fixed order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeLoansTabNavActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeLoansTabNavAction>() {
    /**
     * selectName yields an index into this list, 0 to 2, which the when in fromJson switches on.
     * The order of the names and of the branches must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("__typename", "analyticsTag",
        "clickstreamMetadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "__typename")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "analyticsTag")

    private val nullableClickstreamMetadataAdapter: JsonAdapter<ClickstreamMetadata?> =
        moshi.adapter(ClickstreamMetadata::class.java, emptySet(), "clickstreamMetadata")

    /**
     * Sized exactly: a 21-character prefix, 21 characters for HomeLoansTabNavAction and a closing
     * parenthesis make 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HomeLoansTabNavAction").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): HomeLoansTabNavAction {
        var __typename: String? = null
        var analyticsTag: String? = null
        var clickstreamMetadata: ClickstreamMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The required __typename fails fast on an explicit null. If the key never
                // appears, the throw comes from missingProperty at construction. A duplicate key
                // leaves the last value.
                0 -> __typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("__typename",
                    "__typename", reader)
                1 -> analyticsTag = nullableStringAdapter.fromJson(reader)
                2 -> clickstreamMetadata = nullableClickstreamMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeLoansTabNavAction(
            __typename = __typename ?: throw Util.missingProperty("__typename", "__typename", reader),
            analyticsTag = analyticsTag,
            clickstreamMetadata = clickstreamMetadata
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeLoansTabNavAction?) {
        // A null argument throws rather than writing JSON null. Wrap the adapter with nullSafe to
        // accept nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("__typename")
        stringAdapter.toJson(writer, value.__typename)
        writer.name("analyticsTag")
        // Optional values are passed even when null, so the writer's serializeNulls setting
        // decides whether their keys appear.
        nullableStringAdapter.toJson(writer, value.analyticsTag)
        writer.name("clickstreamMetadata")
        nullableClickstreamMetadataAdapter.toJson(writer, value.clickstreamMetadata)
        writer.endObject()
    }
}
