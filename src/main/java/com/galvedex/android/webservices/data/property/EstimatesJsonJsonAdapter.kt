/*
 * Converts EstimatesJson to and from a JSON object with two optional integers and one optional
 * boolean; selectName maps each key to its options index, and the matching boxed adapter reads the
 * value into a local before the object is built.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.EstimatesJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EstimatesJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstimatesJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zestimate", "rentZestimate",
      "hideZestimate")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, while a fractional
   * or out-of-range number fails the read; one instance serves both zestimate and rentZestimate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "zestimate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hideZestimate")

  /**
   * Capacity 35 is 21 prefix characters, 13 for EstimatesJson and one parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EstimatesJson").append(')')
  }

  override fun fromJson(reader: JsonReader): EstimatesJson {
    var zestimate: Int? = null
    var rentZestimate: Int? = null
    var hideZestimate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> zestimate = nullableIntAdapter.fromJson(reader)
        1 -> rentZestimate = nullableIntAdapter.fromJson(reader)
        2 -> hideZestimate = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EstimatesJson(
        zestimate = zestimate,
        rentZestimate = rentZestimate,
        hideZestimate = hideZestimate
    )
  }

  /**
   * Every key is named on output; whether a null value actually appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EstimatesJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zestimate")
    nullableIntAdapter.toJson(writer, value.zestimate)
    writer.name("rentZestimate")
    nullableIntAdapter.toJson(writer, value.rentZestimate)
    writer.name("hideZestimate")
    nullableBooleanAdapter.toJson(writer, value.hideZestimate)
    writer.endObject()
  }
}
