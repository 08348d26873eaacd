/*
 * Moshi adapter that maps Config to and from a JSON object with keys maxFiles and maxFileSize,
 * reading and writing each number through Moshi's Int adapter. fromJson accepts the keys in any
 * order, skips unknown keys, and throws if either key is null or absent.
 */
package com.galvedex.android.messaging.media.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.messaging.media.config.MediaMessagingFeature.Config

internal class MediaMessagingFeature_ConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Config>() {
    /**
     * Positions here are the indices that selectName returns below: 0 for maxFiles and 1 for
     * maxFileSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxFiles", "maxFileSize")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "maxFiles")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MediaMessagingFeature.Config").append(')')
    }

    override fun fromJson(reader: JsonReader): Config {
        var maxFiles: Int? = null
        var maxFileSizeInMb: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. A repeated key overwrites the
            // earlier value, so {"maxFiles":3,"maxFiles":5,"maxFileSize":20} gives Config(5, 20).
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than being treated as a
                    // missing key.
                    maxFiles = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxFiles",
                            "maxFiles", reader)
                }
                1 -> {
                    maxFileSizeInMb = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxFileSizeInMb", "maxFileSize", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes only the key, and the value must be
                    // consumed before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which throws missingProperty, naming
        // the Kotlin property and its JSON key.
        return Config(
            maxFiles = maxFiles ?: throw Util.missingProperty("maxFiles", "maxFiles", reader),
            maxFileSizeInMb = maxFileSizeInMb ?: throw Util.missingProperty("maxFileSizeInMb",
                    "maxFileSize", reader)
        )
    }

    /**
     * Always writes both keys in the same order; a null Config is rejected unless the adapter is
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxFiles")
        intAdapter.toJson(writer, value_.maxFiles)
        writer.name("maxFileSize")
        intAdapter.toJson(writer, value_.maxFileSizeInMb)
        writer.endObject()
    }
}
