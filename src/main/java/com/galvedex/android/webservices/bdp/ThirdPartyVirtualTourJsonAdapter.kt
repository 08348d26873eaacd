/*
 * Maps ThirdPartyVirtualTour to and from a JSON object with one optional boolean key and six
 * optional string keys. fromJson fills local variables while scanning keys in any order, skips
 * unrecognised keys, and builds the object once the closing brace is consumed; toJson always
 * writes all seven names in a fixed order.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ThirdPartyVirtualTourJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThirdPartyVirtualTour>() {
  /**
   * Position in this list is the index selectName returns, so 0 is approved through 6 is label;
   * the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approved", "providerKey",
      "providerName", "staticUrl", "lightboxUrl", "externalUrl", "label")

  /**
   * The boxed Boolean type lets a JSON null or an absent key leave approved as null rather than
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "approved")

  /**
   * One instance serves all six string properties, although it is requested with the providerKey
   * name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "providerKey")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ThirdPartyVirtualTour").append(')') }

  override fun fromJson(reader: JsonReader): ThirdPartyVirtualTour {
    var approved: Boolean? = null
    var providerKey: String? = null
    var providerName: String? = null
    var staticUrl: String? = null
    var lightboxUrl: String? = null
    var externalUrl: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> approved = this.nullableBooleanAdapter.fromJson(reader)
        1 -> providerKey = this.nullableStringAdapter.fromJson(reader)
        2 -> providerName = this.nullableStringAdapter.fromJson(reader)
        3 -> staticUrl = this.nullableStringAdapter.fromJson(reader)
        4 -> lightboxUrl = this.nullableStringAdapter.fromJson(reader)
        5 -> externalUrl = this.nullableStringAdapter.fromJson(reader)
        6 -> label = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThirdPartyVirtualTour(
        approved = approved,
        providerKey = providerKey,
        providerName = providerName,
        staticUrl = staticUrl,
        lightboxUrl = lightboxUrl,
        externalUrl = externalUrl,
        label = label
    )
  }

  /**
   * A null value throws; callers that need to write null must use the nullSafe() wrapper the
   * message names.
   */
  override fun toJson(writer: JsonWriter, value_: ThirdPartyVirtualTour?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approved")
    this.nullableBooleanAdapter.toJson(writer, value_.approved)
    writer.name("providerKey")
    this.nullableStringAdapter.toJson(writer, value_.providerKey)
    writer.name("providerName")
    this.nullableStringAdapter.toJson(writer, value_.providerName)
    writer.name("staticUrl")
    this.nullableStringAdapter.toJson(writer, value_.staticUrl)
    writer.name("lightboxUrl")
    this.nullableStringAdapter.toJson(writer, value_.lightboxUrl)
    writer.name("externalUrl")
    this.nullableStringAdapter.toJson(writer, value_.externalUrl)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
