/*
 * Converts ZoMarketEligibilityApi.QueryVariables to and from a JSON object with the keys zipcode
 * and includeInactiveZipcode, using Moshi. Reading matches each key against a prebuilt options
 * table and passes values to adapters taken from the Moshi instance at construction. The object is
 * built only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.galvedex.android.webservices.api.zomarketeligibility

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ZoMarketEligibilityApi_QueryVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZoMarketEligibilityApi.QueryVariables>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches: 0 is
   * zipcode and 1 is includeInactiveZipcode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zipcode",
      "includeInactiveZipcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zipcode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "includeInactiveZipcode")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ZoMarketEligibilityApi.QueryVariables").append(')') }

  public override fun fromJson(reader: JsonReader): ZoMarketEligibilityApi.QueryVariables {
    reader.beginObject()
    var zipcode: String? = null
    var includeInactiveZipcode: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // A JSON null for either key throws instead of being stored, since both fields are
           // non-null.
           zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode",
              "zipcode", reader)
        }
        1 -> {
           includeInactiveZipcode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeInactiveZipcode", "includeInactiveZipcode",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as "city" are skipped together with their values, so extra fields
          // are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws missingProperty here; a
    // repeated key keeps its last value.
    return ZoMarketEligibilityApi.QueryVariables(
        zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
        includeInactiveZipcode = includeInactiveZipcode ?: throw Util.missingProperty("includeInactiveZipcode", "includeInactiveZipcode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ZoMarketEligibilityApi.QueryVariables?):
      Unit {
    // Null values are rejected; callers that need null output wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zipcode")
    stringAdapter.toJson(writer, value.zipcode)
    writer.name("includeInactiveZipcode")
    booleanAdapter.toJson(writer, value.includeInactiveZipcode)
    writer.endObject()
  }
}
