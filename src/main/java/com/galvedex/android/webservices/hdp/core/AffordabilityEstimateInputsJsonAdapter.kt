/*
 * Converts an AffordabilityEstimateInputs to and from a JSON object with one key, "loan". That
 * key's value is passed to the LoanDetails adapter that Moshi supplies at construction. fromJson
 * skips any other key and builds the result after the object closes, leaving loan null when the
 * key is absent. toJson always writes the key.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffordabilityEstimateInputsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimateInputs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loan")

  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> =
      moshi.adapter(LoanDetails::class.java, emptySet(), "loan")

  /**
   * The capacity of 49 is the exact length: 21 characters for the prefix, 27 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AffordabilityEstimateInputs").append(')')
  }

  override fun fromJson(reader: JsonReader): AffordabilityEstimateInputs {
    var loan: LoanDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "loan" appears twice, the later value overwrites the earlier one.
        0 -> loan = nullableLoanDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffordabilityEstimateInputs(
        loan = loan,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffordabilityEstimateInputs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loan")
    nullableLoanDetailsAdapter.toJson(writer, value_.loan)
    writer.endObject()
  }
}
