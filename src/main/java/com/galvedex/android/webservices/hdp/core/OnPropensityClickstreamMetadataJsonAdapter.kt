/*
 * Converts OnPropensityClickstreamMetadata to and from a JSON object with a nullable string
 * "analyticsTag" and a nullable integer "likelyPreapprovalPropensityScore". fromJson reads keys in
 * any order, maps each matched key by its options index to a local, and ignores unknown keys.
 * toJson writes both keys in a fixed order, nulls included.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnPropensityClickstreamMetadataJsonAdapter(moshi: Moshi) :
        JsonAdapter<OnPropensityClickstreamMetadata>() {
    /**
     * The order here fixes the indices used in fromJson: 0 is analyticsTag and 1 is the score.
     * Reordering these names without updating the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analyticsTag",
        "likelyPreapprovalPropensityScore")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "analyticsTag")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "likelyPreapprovalPropensityScore")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OnPropensityClickstreamMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): OnPropensityClickstreamMetadata {
        var analyticsTag: String? = null
        // Both locals start null, so a missing key produces a null property rather than an error.
        var likelyPreapprovalPropensityScore: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> analyticsTag = nullableStringAdapter.fromJson(reader)
                1 -> likelyPreapprovalPropensityScore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnPropensityClickstreamMetadata(
            analyticsTag = analyticsTag,
            likelyPreapprovalPropensityScore = likelyPreapprovalPropensityScore)
    }

    override fun toJson(writer: JsonWriter, value_: OnPropensityClickstreamMetadata?) {
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written analyticsTag first and then the score, whatever order they arrived in
        // when read.
        writer.beginObject()
        writer.name("analyticsTag")
        nullableStringAdapter.toJson(writer, value_.analyticsTag)
        writer.name("likelyPreapprovalPropensityScore")
        nullableIntAdapter.toJson(writer, value_.likelyPreapprovalPropensityScore)
        writer.endObject()
    }
}
