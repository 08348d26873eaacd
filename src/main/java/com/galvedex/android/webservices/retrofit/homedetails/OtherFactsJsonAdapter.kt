/*
 * Parses and writes OtherFacts using only the otherFacts key, a list of NameData decoded through a
 * parameterized List adapter from Moshi.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.OtherFacts
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OtherFactsJsonAdapter(moshi: Moshi) : JsonAdapter<OtherFacts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otherFacts")

  /**
   * Types.newParameterizedType builds the List<NameData> type at runtime because a Java class
   * literal cannot carry the element type.
   */
  private val nullableListOfNameDataAdapter: JsonAdapter<List<NameData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NameData::class.java), emptySet(),
      "otherFacts")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OtherFacts").append(')') }

  /**
   * Any key other than otherFacts is skipped with its value; an absent or null otherFacts leaves
   * the list null.
   */
  override fun fromJson(reader: JsonReader): OtherFacts {
    var otherFacts: List<NameData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> otherFacts = nullableListOfNameDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtherFacts(
        otherFacts = otherFacts
    )
  }

  /**
   * Output is always a one-key object; a null OtherFacts throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: OtherFacts?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otherFacts")
    nullableListOfNameDataAdapter.toJson(writer, value.otherFacts)
    writer.endObject()
  }
}
