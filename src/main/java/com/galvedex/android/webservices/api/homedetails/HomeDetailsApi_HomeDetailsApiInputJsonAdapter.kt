/*
 * Reads and writes HomeDetailsApiInput as JSON with the keys "queryId" and "variables". fromJson
 * fills local fields and tracks in a bit mask whether queryId was present. It then builds the
 * object through the data class's defaults constructor, so a missing queryId falls back to its
 * declared default. toJson always writes both keys.
 */
package com.galvedex.android.webservices.api.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeDetailsApi_HomeDetailsApiInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsApi.HomeDetailsApiInput>() {
    /**
     * The order here sets the indices that selectName returns: 0 for queryId and 1 for variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "queryId")

    private val queryVariablesAdapter: JsonAdapter<HomeDetailsApi.QueryVariables> =
            moshi.adapter<HomeDetailsApi.QueryVariables>(HomeDetailsApi.QueryVariables::class.java,
            emptySet(), "query")

    @Volatile
    private var constructorRef: Constructor<HomeDetailsApi.HomeDetailsApiInput>? = null

    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("HomeDetailsApi.HomeDetailsApiInput")
                    .append(')') }
    }

    override fun fromJson(reader: JsonReader): HomeDetailsApi.HomeDetailsApiInput {
        var queryId: String? = null
        var query: HomeDetailsApi.QueryVariables? = null
        // Each set bit means "use the default" for that constructor parameter. It starts at -1, so
        // every parameter begins as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for queryId throws; only an absent key lets the
                    // default apply.
                    queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
                            "queryId", reader)
                    // 4294967294.toInt() is -2, which has only bit 0 clear. ANDing turns -1 into
                    // -2 and marks queryId as supplied.
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    // A null "variables" value throws here. An absent one is caught after the
                    // loop.
                    query = queryVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "variables", reader)
                }
            }
        }
        reader.endObject()
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // Looks up the defaults constructor that takes (String, QueryVariables, int mask,
            // marker). The mask decides which arguments are replaced by their defaults.
            localConstructorRef = (HomeDetailsApi.HomeDetailsApiInput::class.java).getDeclaredConstructor(String::class.java, HomeDetailsApi.QueryVariables::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // query has no default, so a missing "variables" key ends in missingProperty instead of
        // building the object.
        if (query != null) {
            return localConstructorRef.newInstance(queryId, query, mask0, null)
        } else {
            throw Util.missingProperty("query", "variables", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: HomeDetailsApi.HomeDetailsApiInput?) {
        if (value == null) {
            // This adapter does not accept null. Callers must wrap it with nullSafe() to write
            // null values.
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
