/*
 * Converts PropertyTaxAssessmentJson to and from a JSON object holding taxAssessedValue as a
 * nullable Int and taxAssessmentYear as a nullable String. The reader loop maps option indices 0
 * and 1 to those fields and discards any other key along with its value. The writer emits both
 * keys in that same order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PropertyTaxAssessmentJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyTaxAssessmentJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyTaxAssessmentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taxAssessedValue",
      "taxAssessmentYear")

  /**
   * The Int adapter rejects a number that has a fraction or lies outside Int's range, such as
   * 2500000000, and throws a JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "taxAssessedValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "taxAssessmentYear")

  /**
   * 47 is the exact length: 21 prefix characters, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PropertyTaxAssessmentJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertyTaxAssessmentJson {
    var taxAssessedValue: Int? = null
    var taxAssessmentYear: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> taxAssessedValue = nullableIntAdapter.fromJson(reader)
        1 -> taxAssessmentYear = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertyTaxAssessmentJson(
        taxAssessedValue = taxAssessedValue,
        taxAssessmentYear = taxAssessmentYear
    )
  }

  override fun toJson(writer: JsonWriter, value: PropertyTaxAssessmentJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is still written when the field is null, and whether the null reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("taxAssessedValue")
    nullableIntAdapter.toJson(writer, value.taxAssessedValue)
    writer.name("taxAssessmentYear")
    nullableStringAdapter.toJson(writer, value.taxAssessmentYear)
    writer.endObject()
  }
}
