/*
 * Converts a DebugRequest to and from a JSON object with the keys overrideRules and ruleOverrides,
 * both of which must be present and non-null when reading. fromJson stores each value in a
 * nullable local as keys arrive, in any order, and skips unknown keys. It builds the object only
 * after the closing brace is consumed. toJson writes both keys in a fixed order. Both field
 * adapters are fetched once from the given Moshi at construction and reused on every call.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DebugRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DebugRequest>() {
  /**
   * selectName returns the position in this list, so 0 means overrideRules and 1 means
   * ruleOverrides; reordering these strings means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("overrideRules", "ruleOverrides")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "overrideRules")

  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter<Map<String, Boolean>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Boolean::class.javaObjectType), emptySet(), "ruleOverrides")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DebugRequest").append(')') }

  public override fun fromJson(reader: JsonReader): DebugRequest {
    var overrideRules: Boolean? = null
    var ruleOverrides: Map<String, Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once rather than treated as absent, because the
        // target field is a non-null Boolean.
        0 -> overrideRules = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("overrideRules", "overrideRules", reader)
        1 -> ruleOverrides = mapOfStringBooleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ruleOverrides", "ruleOverrides", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported as a missing property; if
    // a key repeats, the last value read wins.
    return DebugRequest(
        overrideRules = overrideRules ?: throw Util.missingProperty("overrideRules",
            "overrideRules", reader),
        ruleOverrides = ruleOverrides ?: throw Util.missingProperty("ruleOverrides",
            "ruleOverrides", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DebugRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overrideRules")
    booleanAdapter.toJson(writer, value_.overrideRules)
    writer.name("ruleOverrides")
    mapOfStringBooleanAdapter.toJson(writer, value_.ruleOverrides)
    writer.endObject()
  }
}
