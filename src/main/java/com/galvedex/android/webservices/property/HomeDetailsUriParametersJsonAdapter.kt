/*
 * Reads and writes HomeDetailsUriParameters as a JSON object with four keys, each optional and
 * nullable. Unlike adapters with required fields, fromJson never throws for a missing or null key.
 * Each local starts null and stays null unless its key appears, and unknown keys are skipped.
 * toJson always names all four keys, so whether a null property shows up in the output depends on
 * the writer's serializeNulls setting.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HomeDetailsUriParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeDetailsUriParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showFactsAndFeatures", "platform",
      "googleMaps", "streetView")

  /**
   * This one adapter is shared by showFactsAndFeatures, googleMaps and streetView, so giving any
   * one flag a different type needs its own adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showFactsAndFeatures")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomeDetailsUriParameters").append(')') }

  public override fun fromJson(reader: JsonReader): HomeDetailsUriParameters {
    var showFactsAndFeatures: Boolean? = null
    var platform: String? = null
    var googleMaps: Boolean? = null
    var streetView: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"platform":"android","extra":1} selects 1 for platform and -1 for extra, which
      // is skipped, giving an object whose three flags are null.
      when (reader.selectName(options)) {
        0 -> showFactsAndFeatures = nullableBooleanAdapter.fromJson(reader)
        1 -> platform = nullableStringAdapter.fromJson(reader)
        2 -> googleMaps = nullableBooleanAdapter.fromJson(reader)
        3 -> streetView = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeDetailsUriParameters(
        showFactsAndFeatures = showFactsAndFeatures,
        platform = platform,
        googleMaps = googleMaps,
        streetView = streetView
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeDetailsUriParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showFactsAndFeatures")
    nullableBooleanAdapter.toJson(writer, value_.showFactsAndFeatures)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("googleMaps")
    nullableBooleanAdapter.toJson(writer, value_.googleMaps)
    writer.name("streetView")
    nullableBooleanAdapter.toJson(writer, value_.streetView)
    writer.endObject()
  }
}
