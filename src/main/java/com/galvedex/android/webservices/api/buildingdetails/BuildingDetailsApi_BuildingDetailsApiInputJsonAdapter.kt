/*
 * Reads and writes BuildingDetailsApiInput as a JSON object with the keys queryId and variables,
 * handing each value to an adapter obtained from the given Moshi instance. Reading collects the
 * fields in a loop and then builds the object through the synthetic defaults constructor. It
 * passes a bit mask so that an absent queryId falls back to the data class default. Writing always
 * emits both keys, in a fixed order.
 */
package com.galvedex.android.webservices.api.buildingdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuildingDetailsApi_BuildingDetailsApiInputJsonAdapter(moshi: Moshi) : JsonAdapter<BuildingDetailsApi.BuildingDetailsApiInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "queryId")

    private val queryVariablesAdapter: JsonAdapter<BuildingDetailsApi.QueryVariables> = moshi.adapter(BuildingDetailsApi.QueryVariables::class.java, emptySet(), "query")

    @Volatile
    private var constructorRef: Constructor<BuildingDetailsApi.BuildingDetailsApiInput>? = null

    override fun toString(): String {
        return StringBuilder(64).append("GeneratedJsonAdapter(").append("BuildingDetailsApi.BuildingDetailsApiInput").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BuildingDetailsApi.BuildingDetailsApiInput {
        var queryId: String? = null
        var query: BuildingDetailsApi.QueryVariables? = null
        // All bits set means every defaultable parameter takes its default; clearing bit 0 turns
        // -1 into -2, which marks queryId as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId", "queryId", reader)
                    mask0 = mask0 and -2
                }
                1 -> query = queryVariablesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("query", "variables", reader)
            }
        }
        reader.endObject()
        // The reflective constructor lookup is cached in a volatile field; concurrent first calls
        // may each look it up, which only repeats the same work.
        val localConstructor = constructorRef ?: BuildingDetailsApi.BuildingDetailsApiInput::class.java.getDeclaredConstructor(String::class.java, BuildingDetailsApi.QueryVariables::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // A missing variables key throws here because query has no default, while the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(queryId, query ?: throw Util.missingProperty("query", "variables", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BuildingDetailsApi.BuildingDetailsApiInput?) {
        // Plain adapter rejects null values, and only a nullSafe wrapper may write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryId")
        stringAdapter.toJson(writer, value.queryId)
        writer.name("variables")
        queryVariablesAdapter.toJson(writer, value.query)
        writer.endObject()
    }
}
