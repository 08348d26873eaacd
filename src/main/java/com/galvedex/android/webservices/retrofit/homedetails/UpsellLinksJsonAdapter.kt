/*
 * Reads and writes UpsellLinks as a JSON object with two optional keys, and one nullable
 * UpsellLink adapter handles both of them. No key is required: a key that is missing and a key set
 * to JSON null both leave that field null, and unknown keys are skipped.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpsellLinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellLinks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zoLandingPage",
      "zoQuestionnairePage")

  /**
   * This adapter is requested as nullable, so a JSON null comes back as null instead of throwing,
   * and both fields share it.
   */
  private val nullableUpsellLinkAdapter: JsonAdapter<UpsellLink?> =
      moshi.adapter<UpsellLink?>(UpsellLink::class.java, emptySet(), "zoLandingPage")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UpsellLinks").append(')') }

  public override fun fromJson(reader: JsonReader): UpsellLinks {
    var result0: UpsellLink? = null
    var result1: UpsellLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = nullableUpsellLinkAdapter.fromJson(reader)
        1 -> result1 = nullableUpsellLinkAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return UpsellLinks(
      zoLandingPage = result0,
      zoQuestionnairePage = result1
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpsellLinks?): Unit {
    // Only the top-level value must be non-null here; a null nested link is passed on to the
    // nullable adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoLandingPage")
    nullableUpsellLinkAdapter.toJson(writer, value.zoLandingPage)
    writer.name("zoQuestionnairePage")
    nullableUpsellLinkAdapter.toJson(writer, value.zoQuestionnairePage)
    writer.endObject()
  }
}
