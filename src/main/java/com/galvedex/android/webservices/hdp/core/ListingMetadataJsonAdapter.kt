/*
 * Converts ListingMetadata to and from a JSON object with one key, isAdsRestricted. fromJson walks
 * the object's keys and matches each against options. It hands the matched value to a
 * boxed-Boolean adapter that is taken from the Moshi instance at construction. toJson writes the
 * same key back through that adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingMetadata>() {
    init {
            ReaperInternal.logMethodEntry(-4239820508449972110L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-4239820508449972110L)
        }
    }
    private val options: JsonReader.Options = JsonReader.Options.of("isAdsRestricted")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAdsRestricted")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for
     * ListingMetadata and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ListingMetadata").append(')') }

    override fun fromJson(reader: JsonReader): ListingMetadata {
        var isAdsRestricted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves the flag null, and if the key repeats, the last value wins.
                0 -> isAdsRestricted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListingMetadata(
            isAdsRestricted = isAdsRestricted
        )
    }

    override fun toJson(writer: JsonWriter, value: ListingMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAdsRestricted")
        nullableBooleanAdapter.toJson(writer, value.isAdsRestricted)
        writer.endObject()
    }
}
