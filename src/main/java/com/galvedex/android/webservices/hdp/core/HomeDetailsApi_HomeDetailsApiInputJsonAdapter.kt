/*
 * Moshi adapter that reads and writes HomeDetailsApiInput as a JSON object with the keys queryId
 * and variables. fromJson tracks in a bitmask whether queryId was read. If it was, it calls the
 * constructor directly; if not, it uses a cached reflective constructor so the class fills in its
 * default queryId.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi.HomeDetailsApiInput
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi.QueryVariables
import java.lang.reflect.Constructor

class HomeDetailsApi_HomeDetailsApiInputJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDetailsApiInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "queryId")

    private val queryVariablesAdapter: JsonAdapter<QueryVariables> = moshi.adapter(QueryVariables::class.java,
        emptySet(), "query")

    @Volatile
    private var constructorRef: Constructor<HomeDetailsApiInput>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HomeDetailsApi.HomeDetailsApiInput"})"
    }

    override fun fromJson(reader: JsonReader): HomeDetailsApiInput {
        var queryId: String? = null
        var query: QueryVariables? = null
        // All bits start set; bit 0 still set means queryId was never read and needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId", "queryId",
                        reader)
                    // Clearing bit 0 turns -1 into -2, marking queryId as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null here throws unexpectedNull; if the key is absent,
                    // missingProperty is thrown after the loop.
                    query = queryVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "variables",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means queryId was read, so no defaults are needed and the cast cannot fail.
        if (mask0 == -2) {
            return HomeDetailsApiInput(
                queryId = queryId as String,
                query = query ?: throw Util.missingProperty("query", "variables", reader)
            )
        }
        // Looks up the synthetic defaults constructor (String, QueryVariables, int mask, marker)
        // once and caches it in the volatile field; concurrent callers may each repeat the lookup.
        val localConstructor: Constructor<HomeDetailsApiInput> = this.constructorRef ?:
            HomeDetailsApiInput::class.java.getDeclaredConstructor(String::class.java,
                QueryVariables::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Bit 0 still set in mask0 makes the constructor ignore the null queryId and use its
        // default.
        return localConstructor.newInstance(
            queryId,
            query ?: throw Util.missingProperty("query", "variables", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeDetailsApiInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryId")
        stringAdapter.toJson(writer, value_.queryId)
        writer.name("variables")
        queryVariablesAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}
