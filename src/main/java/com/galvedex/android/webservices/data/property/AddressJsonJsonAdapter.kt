/*
 * Converts an address JSON object to and from AddressJson by streaming through Moshi's JsonReader
 * and JsonWriter. The Moshi instance passed in supplies the nullable String and Long adapters
 * once, at construction, and both fromJson and toJson reuse them on every call. Reading matches
 * each name against a fixed option list, so fields may arrive in any order and any that are absent
 * stay null. Writing emits the five names in a fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.AddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddressJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AddressJson>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so inserting or
   * reordering a name means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("streetAddress", "zipcode",
      "city", "state", "buildingId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "streetAddress")

  /**
   * javaObjectType requests the boxed Long, whose Moshi adapter turns JSON null into a null
   * buildingId; a fractional or out-of-range number makes the read throw.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "buildingId")

  /**
   * Capacity 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 11
   * for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressJson").append(')') }

  public override fun fromJson(reader: JsonReader): AddressJson {
    var streetAddress: String? = null
    var zipcode: String? = null
    var city: String? = null
    var state: String? = null
    var buildingId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> streetAddress = nullableStringAdapter.fromJson(reader)
        1 -> zipcode = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> state = nullableStringAdapter.fromJson(reader)
        4 -> buildingId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressJson(
        streetAddress = streetAddress,
        zipcode = zipcode,
        city = city,
        state = state,
        buildingId = buildingId
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streetAddress")
    nullableStringAdapter.toJson(writer, value.streetAddress)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value.zipcode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("buildingId")
    nullableLongAdapter.toJson(writer, value.buildingId)
    writer.endObject()
  }
}
