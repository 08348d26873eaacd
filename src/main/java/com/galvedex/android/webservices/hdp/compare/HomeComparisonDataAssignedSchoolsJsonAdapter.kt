/*
 * Moshi adapter for HomeComparisonDataAssignedSchools, whose rating, level and name are all
 * nullable. fromJson reads whichever of the three keys appear, skips every other key and builds
 * the object with named arguments. toJson writes the three keys in a fixed order.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HomeComparisonDataAssignedSchoolsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeComparisonDataAssignedSchools>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "level", "name")

  /**
   * Uses the boxed Integer type, so a JSON null rating maps to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * Shared by level and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "level")

  /**
   * Capacity 55 is the exact length: 21 for the prefix, 33 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataAssignedSchools").append(')') }

  /**
   * A missing key and a JSON null both leave the field null, and a repeated key keeps its last
   * value. No mask is needed because all three arguments are always passed.
   */
  public override fun fromJson(reader: JsonReader): HomeComparisonDataAssignedSchools {
    var rating: Int? = null
    var level: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        1 -> level = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread, so skipValue keeps the reader aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataAssignedSchools(
      rating = rating,
      level = level,
      name = name
    )
  }

  /**
   * Throws on a null object. Wrapping this adapter with nullSafe() is what lets a null be written.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataAssignedSchools?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
