/*
 * Converts HomeRecommendationsRequestJson to and from a JSON object with Moshi. fromJson reads
 * keys in any order into nullable locals and builds the value only once both are present, while
 * toJson always writes queryId then variables. The name table and both delegate adapters are
 * created once in the constructor and reused by every call, and the nested variables object is
 * handed to whatever adapter Moshi supplies for its type.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A JSON adapter for [HomeRecommendationsRequestJson] with support for Moshi's code gen.
 */
class HomeRecommendationsRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationsRequestJson>() {
    /**
     * selectName returns 0 for queryId and 1 for variables, which the when branches below rely on;
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "queryId")

    private val homeRecommendationsRequestVariablesJsonAdapter:
            JsonAdapter<HomeRecommendationsRequestVariablesJson> = moshi.adapter(
        HomeRecommendationsRequestVariablesJson::class.java, emptySet(),
        "variables"
    )

    override fun toString(): String =
        StringBuilder(52).run {
            // Capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for
            // the closing parenthesis.
            append("GeneratedJsonAdapter(").append("HomeRecommendationsRequestJson").append(')').toString()
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeRecommendationsRequestJson {
        var queryId: String? = null
        var variables: HomeRecommendationsRequestVariablesJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, but an absent key is caught only after the
                // loop; a repeated key overwrites the earlier value.
                0 -> queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "queryId", "queryId", reader
                )
                1 -> variables = homeRecommendationsRequestVariablesJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "variables", "variables", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeRecommendationsRequestJson(
            queryId = queryId ?: throw Util.missingProperty("queryId", "queryId", reader),
            variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HomeRecommendationsRequestJson?) {
        if (value == null) {
            // Null is rejected instead of being written as JSON null; wrapping the adapter with
            // nullSafe() handles null before this method is reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryId")
        stringAdapter.toJson(writer, value.queryId)
        writer.name("variables")
        homeRecommendationsRequestVariablesJsonAdapter.toJson(writer, value.variables)
        writer.endObject()
    }
}
