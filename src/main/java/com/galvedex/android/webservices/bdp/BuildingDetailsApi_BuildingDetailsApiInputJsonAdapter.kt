/*
 * Converts between BuildingDetailsApiInput and a JSON object with keys "queryId" and "variables",
 * passing the nested value to the QueryVariables adapter. Reading tracks in a bit mask whether the
 * defaulted queryId arrived. If it did, the plain constructor is called. Otherwise the defaults
 * constructor is looked up by reflection, cached in constructorRef, and called. Writing always
 * emits both keys in that order.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BuildingDetailsApi_BuildingDetailsApiInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuildingDetailsApi.BuildingDetailsApiInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  /**
   * The Kotlin property is query, but its JSON key is "variables"; the "query" string only labels
   * errors from this adapter.
   */
  private val queryVariablesAdapter: JsonAdapter<BuildingDetailsApi.QueryVariables> =
      moshi.adapter(BuildingDetailsApi.QueryVariables::class.java, emptySet(), "query")

  @Volatile
  private var constructorRef: Constructor<BuildingDetailsApi.BuildingDetailsApiInput>? = null

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("BuildingDetailsApi.BuildingDetailsApiInput").append(')')
    }

  public override fun fromJson(reader: JsonReader): BuildingDetailsApi.BuildingDetailsApiInput {
      var queryId: String? = null
      var query: BuildingDetailsApi.QueryVariables? = null
      // A set bit marks a property not yet read. Only bit 0 (queryId) is ever cleared, since query
      // has no default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null for queryId throws instead of falling back to the default.
            queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
                "queryId", reader)
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            query = queryVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                "variables", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Example: {"queryId":"a","variables":{...}} leaves mask0 at -2 (0xfffffffe) and takes the
      // first branch. {"variables":{...}} leaves it at -1, so queryId is passed as null with bit 0
      // set, and the constructor substitutes its default.
      when (mask0) {
        0xfffffffe.toInt() -> {
          // All parameters with defaults are present.
          return BuildingDetailsApi.BuildingDetailsApiInput(
              queryId = queryId as String,
              query = query ?: throw Util.missingProperty("query", "variables", reader)
          )
        }
        else -> {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<BuildingDetailsApi.BuildingDetailsApiInput> =
              this.constructorRef ?: BuildingDetailsApi.BuildingDetailsApiInput::class.java.getDeclaredConstructor(String::class.java,
              BuildingDetailsApi.QueryVariables::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Arguments follow the declared parameter order: the two properties, the mask, then null
          // for the marker.
          val `value` = localConstructor.newInstance(
              queryId,
              query ?: throw Util.missingProperty("query", "variables", reader),
              mask0,
              null
          )
          return `value`
        }
      }
    }

  public override fun toJson(writer: JsonWriter, value_: BuildingDetailsApi.BuildingDetailsApiInput?) {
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
