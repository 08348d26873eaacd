/*
 * Converts ViewerOfferRequest to and from a two-key JSON object. The JSON key "property" is stored
 * in the Kotlin field requestProperty. isPermanentlyClosed keeps the same name in both. The nested
 * OfferRequestProperty is read and written by whatever adapter Moshi supplies for that type.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewerOfferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ViewerOfferRequest>() {
  /**
   * Index 0 is the wire name "property", not requestProperty; renaming either side breaks the
   * mapping in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("property", "isPermanentlyClosed")

  /**
   * The last argument names the Kotlin field, while the JSON key stays "property".
   */
  private val nullableOfferRequestPropertyAdapter: JsonAdapter<OfferRequestProperty?> =
      moshi.adapter(OfferRequestProperty::class.java, emptySet(), "requestProperty")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPermanentlyClosed")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ViewerOfferRequest").append(')') }

  override fun fromJson(reader: JsonReader): ViewerOfferRequest {
    var requestProperty: OfferRequestProperty? = null
    var isPermanentlyClosed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> requestProperty = nullableOfferRequestPropertyAdapter.fromJson(reader)
        1 -> isPermanentlyClosed = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are optional, so {} gives a request with both values null.
    return ViewerOfferRequest(
        requestProperty = requestProperty,
        isPermanentlyClosed = isPermanentlyClosed
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViewerOfferRequest?) {
    // Writing a null request throws here unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under the wire key "property" to match what fromJson reads.
    writer.name("property")
    nullableOfferRequestPropertyAdapter.toJson(writer, value_.requestProperty)
    writer.name("isPermanentlyClosed")
    nullableBooleanAdapter.toJson(writer, value_.isPermanentlyClosed)
    writer.endObject()
  }
}
