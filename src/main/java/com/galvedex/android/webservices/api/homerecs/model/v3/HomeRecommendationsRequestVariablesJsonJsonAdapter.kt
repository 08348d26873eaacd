/*
 * Converts HomeRecommendationsRequestVariablesJson to and from a one-field JSON object, reading
 * and writing cExperienceId through Moshi's String adapter. fromJson collects that field, skips
 * every other key and requires it at the end, and toJson writes it back as the object's only
 * member.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A JSON adapter for [HomeRecommendationsRequestVariablesJson] with support for Moshi's code gen.
 */
class HomeRecommendationsRequestVariablesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsRequestVariablesJson>() {
    /**
     * With a single name, selectName yields 0 for cExperienceId and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cExperienceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cExperienceId")

    override fun toString(): String =
        StringBuilder(61).run {
            // Capacity 61 equals 21 prefix characters, 39 for the class name and 1 closing
            // parenthesis.
            append("GeneratedJsonAdapter(").append("HomeRecommendationsRequestVariablesJson").append(')').toString()
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeRecommendationsRequestVariablesJson {
        var cExperienceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Fails on an explicit null; a later duplicate key replaces the earlier value.
                0 -> cExperienceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cExperienceId", "cExperienceId", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before its value so that the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without cExperienceId, such as {}, fails here through missingProperty.
        return HomeRecommendationsRequestVariablesJson(
            cExperienceId = cExperienceId ?: throw Util.missingProperty("cExperienceId", "cExperienceId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HomeRecommendationsRequestVariablesJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cExperienceId")
        stringAdapter.toJson(writer, value.cExperienceId)
        writer.endObject()
    }
}
