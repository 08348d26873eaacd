/*
 * Converts an AffordabilityEstimate to and from a JSON object with four keys. Each value goes
 * through a nullable adapter that Moshi supplies at construction: Boolean, MortgageChipData, Float
 * and AffordabilityEstimateInputs. fromJson fills local variables as keys arrive in any order and
 * builds the object only after endObject, so any absent key stays null. toJson writes all four
 * keys in a fixed order, whatever their values.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffordabilityEstimateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must follow this order: 0 is showMortgageChip and 3 is usedInputs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showMortgageChip",
      "mortgageChipData", "totalMonthlyCost", "usedInputs")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showMortgageChip")

  private val nullableMortgageChipDataAdapter: JsonAdapter<MortgageChipData?> =
      moshi.adapter(MortgageChipData::class.java, emptySet(), "mortgageChipData")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "totalMonthlyCost")

  private val nullableAffordabilityEstimateInputsAdapter:
      JsonAdapter<AffordabilityEstimateInputs?> =
      moshi.adapter(AffordabilityEstimateInputs::class.java, emptySet(), "usedInputs")

  /**
   * The capacity of 43 is 21 prefix characters, 21 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AffordabilityEstimate").append(')')
  }

  override fun fromJson(reader: JsonReader): AffordabilityEstimate {
    var showMortgageChip: Boolean? = null
    var mortgageChipData: MortgageChipData? = null
    var totalMonthlyCost: Float? = null
    var usedInputs: AffordabilityEstimateInputs? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch overwrites its
      // variable.
      when (reader.selectName(options)) {
        0 -> showMortgageChip = nullableBooleanAdapter.fromJson(reader)
        1 -> mortgageChipData = nullableMortgageChipDataAdapter.fromJson(reader)
        2 -> totalMonthlyCost = nullableFloatAdapter.fromJson(reader)
        // The nested object is read by the AffordabilityEstimateInputs adapter, which skips
        // unknown keys inside it in the same way.
        3 -> usedInputs = nullableAffordabilityEstimateInputsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffordabilityEstimate(
        showMortgageChip = showMortgageChip,
        mortgageChipData = mortgageChipData,
        totalMonthlyCost = totalMonthlyCost,
        usedInputs = usedInputs,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showMortgageChip")
    nullableBooleanAdapter.toJson(writer, value_.showMortgageChip)
    writer.name("mortgageChipData")
    nullableMortgageChipDataAdapter.toJson(writer, value_.mortgageChipData)
    writer.name("totalMonthlyCost")
    nullableFloatAdapter.toJson(writer, value_.totalMonthlyCost)
    writer.name("usedInputs")
    nullableAffordabilityEstimateInputsAdapter.toJson(writer, value_.usedInputs)
    writer.endObject()
  }
}
