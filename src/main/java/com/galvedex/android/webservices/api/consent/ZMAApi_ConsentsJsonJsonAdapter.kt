/*
 * Moshi adapter for ZMAApi.ConsentsJson, an object holding a single optional boolean consent flag.
 * fromJson scans the object's keys, reads the matching one through a nullable Boolean adapter and
 * skips all others. toJson writes the flag back under the same key.
 */
package com.galvedex.android.webservices.api.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi

/**
 * JSON adapter for API MODEL
 */
public class ZMAApi_ConsentsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.ConsentsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zillowMarketAnalysis")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can map to null rather than false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "zillowMarketAnalysis")

  public override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("ZMAApi.ConsentsJson").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): ZMAApi.ConsentsJson {
    // This stays null if the key never appears. If the key is repeated, the last value read wins.
    var zillowMarketAnalysis: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> zillowMarketAnalysis = booleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.ConsentsJson(
      zillowMarketAnalysis = zillowMarketAnalysis
    )
  }

  public override fun toJson(writer: JsonWriter, value: ZMAApi.ConsentsJson?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zillowMarketAnalysis")
    booleanAdapter.toJson(writer, value.zillowMarketAnalysis)
    writer.endObject()
  }
}
