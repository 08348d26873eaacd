/*
 * Converts ZoMarketEligibilityApi.ZoMarketEligibilityApiInput to and from JSON with the keys
 * queryId and variables. The variables key maps to the query property and is handled by the
 * QueryVariables adapter obtained from Moshi. Because queryId may be absent and take its
 * constructor default, reading builds the object by reflection. It uses Kotlin's default-argument
 * constructor, which takes a bit mask of the parameters that were supplied, and caches that
 * constructor after the first lookup.
 */
package com.galvedex.android.webservices.api.zomarketeligibility

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ZoMarketEligibilityApi_ZoMarketEligibilityApiInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZoMarketEligibilityApi.ZoMarketEligibilityApiInput>() {
  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race only causes a
   * redundant lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ZoMarketEligibilityApi.ZoMarketEligibilityApiInput>? =
      null

  private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  private val queryVariablesAdapter: JsonAdapter<ZoMarketEligibilityApi.QueryVariables> =
      moshi.adapter(ZoMarketEligibilityApi.QueryVariables::class.java, emptySet(), "query")

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ZoMarketEligibilityApi.ZoMarketEligibilityApiInput").append(')') }

  public override fun fromJson(reader: JsonReader):
      ZoMarketEligibilityApi.ZoMarketEligibilityApiInput {
    var queryId: String? = null
    var query: ZoMarketEligibilityApi.QueryVariables? = null
    // All bits start set, meaning every defaultable parameter takes its default; bit 0 stands for
    // queryId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
              "queryId", reader)
          // Clears bit 0 to mark queryId as supplied: -1 and ~1 gives -2, so the constructor uses
          // the parsed value.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
           // variables has no default and is not tracked in the mask; a JSON null throws here.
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
    // The parameters are the two fields, an int mask and a marker parameter.
    val localConstructor: Constructor<ZoMarketEligibilityApi.ZoMarketEligibilityApiInput> =
        this.constructorRef ?: ZoMarketEligibilityApi.ZoMarketEligibilityApiInput::class.java.getDeclaredConstructor(String::class.java,
        ZoMarketEligibilityApi.QueryVariables::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // queryId may still be null when absent; because its mask bit is set, the constructor applies
    // the default instead.
    return localConstructor.newInstance(
        queryId,
        query ?: throw Util.missingProperty("query", "variables", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ZoMarketEligibilityApi.ZoMarketEligibilityApiInput?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryId")
    stringAdapter.toJson(writer, value.queryId)
    writer.name("variables")
    // Writes query under the JSON name variables, matching the read side.
    queryVariablesAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
