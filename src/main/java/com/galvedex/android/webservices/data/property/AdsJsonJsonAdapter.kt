/*
 * Reads and writes AdsJson, an ad unit string plus a list of key/value parameter objects, using
 * Moshi's streaming reader and writer. The list adapter is built from a parameterized
 * List<AdsParamJson> type, so Moshi resolves whatever adapter it has for the element type and runs
 * it on each array entry.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.AdsParamJson
import com.galvedex.android.webservices.property.data.AdsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AdsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AdsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adUnit", "adParams")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "adUnit")

  private val nullableListOfAdsParamJsonAdapter: JsonAdapter<List<AdsParamJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdsParamJson::class.java),
      emptySet(), "adParams")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AdsJson").append(')') }

  public override fun fromJson(reader: JsonReader): AdsJson {
    var adUnit: String? = null
    var adParams: List<AdsParamJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> adUnit = nullableStringAdapter.fromJson(reader)
        1 -> adParams = nullableListOfAdsParamJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName; otherwise the unknown value would be read as the next
          // name and the loop would fall out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsJson(
        adUnit = adUnit,
        adParams = adParams
    )
  }

  public override fun toJson(writer: JsonWriter, value: AdsJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adUnit")
    nullableStringAdapter.toJson(writer, value.adUnit)
    writer.name("adParams")
    nullableListOfAdsParamJsonAdapter.toJson(writer, value.adParams)
    writer.endObject()
  }
}
