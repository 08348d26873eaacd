/*
 * Serializes MonthlyCostFilter as a JSON object of five optional fields: two integers, a double, a
 * nested min/max range and a string. fromJson gathers fields into nullable locals in whatever
 * order the keys arrive and skips unknown keys. It builds the filter after the object closes,
 * leaving absent keys null. Parsing the nested monthlyCost object is handed to a MinMaxField
 * adapter obtained from Moshi for Int. toJson writes the five names in a fixed order.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MonthlyCostFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MonthlyCostFilter>() {
  /**
   * selectName indices 0 to 4 follow this list and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downPaymentAmount", "loanTerm",
      "interestRate", "monthlyCost", "creditScoreBucket")

  /**
   * Shared by downPaymentAmount and loanTerm; Moshi's int reading rejects a value such as 12.5
   * that has no exact int form rather than truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "downPaymentAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "interestRate")

  /**
   * The parameterized type carries Int as MinMaxField's type argument, so both nested bounds are
   * read as Int.
   */
  private val nullableMinMaxFieldOfIntAdapter: JsonAdapter<MinMaxField<Int>?> =
      moshi.adapter<MinMaxField<Int>?>(Types.newParameterizedType(MinMaxField::class.java,
      Int::class.javaObjectType), emptySet(), "monthlyCost")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditScoreBucket")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MonthlyCostFilter").append(')') }

  public override fun fromJson(reader: JsonReader): MonthlyCostFilter {
    var downPaymentAmount: Int? = null
    var loanTerm: Int? = null
    var interestRate: Double? = null
    var monthlyCost: MinMaxField<Int>? = null
    var creditScoreBucket: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> downPaymentAmount = nullableIntAdapter.fromJson(reader)
        1 -> loanTerm = nullableIntAdapter.fromJson(reader)
        2 -> interestRate = nullableDoubleAdapter.fromJson(reader)
        // A JSON null for monthlyCost gives a null range, not a range with two null bounds.
        3 -> monthlyCost = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        4 -> creditScoreBucket = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MonthlyCostFilter(
        downPaymentAmount = downPaymentAmount,
        loanTerm = loanTerm,
        interestRate = interestRate,
        monthlyCost = monthlyCost,
        creditScoreBucket = creditScoreBucket
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MonthlyCostFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downPaymentAmount")
    nullableIntAdapter.toJson(writer, value_.downPaymentAmount)
    writer.name("loanTerm")
    nullableIntAdapter.toJson(writer, value_.loanTerm)
    writer.name("interestRate")
    nullableDoubleAdapter.toJson(writer, value_.interestRate)
    writer.name("monthlyCost")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.monthlyCost)
    writer.name("creditScoreBucket")
    nullableStringAdapter.toJson(writer, value_.creditScoreBucket)
    writer.endObject()
  }
}
