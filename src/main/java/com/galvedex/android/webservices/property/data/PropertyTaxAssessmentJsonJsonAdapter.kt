/*
 * Converts PropertyTaxAssessmentJson to and from a JSON object that holds an assessed value as a
 * nullable Int and an assessment year as a nullable String. fromJson collects both by option index
 * and ignores other keys. toJson writes the two names in the same order as the options table.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** GENERATED CODE - DO NOT MODIFY BY HAND */
public class PropertyTaxAssessmentJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropertyTaxAssessmentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taxAssessedValue",
      "taxAssessmentYear")

  /**
   * Boxed Int keeps a missing or null value as null instead of 0; a fractional or out-of-range
   * number makes the reader throw rather than truncate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "taxAssessedValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "taxAssessmentYear")

  /**
   * Capacity 47 is exact: 21 prefix characters, 25 for the class name, one closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PropertyTaxAssessmentJson").append(')') }

  public override fun fromJson(reader: JsonReader): PropertyTaxAssessmentJson {
    var taxAssessedValue: Int? = null
    var taxAssessmentYear: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> taxAssessedValue = nullableIntAdapter.fromJson(reader)
        // Later duplicates of either key overwrite earlier ones, and a JSON null is stored as
        // null.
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

  public override fun toJson(writer: JsonWriter, value_: PropertyTaxAssessmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxAssessedValue")
    nullableIntAdapter.toJson(writer, value_.taxAssessedValue)
    writer.name("taxAssessmentYear")
    nullableStringAdapter.toJson(writer, value_.taxAssessmentYear)
    writer.endObject()
  }
}
