/*
 * Converts OfferRequest to and from a JSON object whose one known key, "offerRequest", holds an
 * OfferDetails. Nested parsing goes to the OfferDetails adapter. The result is built after the
 * object closes, and a missing key leaves offerRequest null.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerRequest")

  private val nullableOfferDetailsAdapter: JsonAdapter<OfferDetails?> =
      moshi.adapter(OfferDetails::class.java, emptySet(), "offerRequest")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OfferRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferRequest {
    var offerRequest: OfferDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate offerRequest key replaces the earlier parsed value.
        0 -> offerRequest = nullableOfferDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are skipped whole, so the loop moves on to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferRequest(
        offerRequest = offerRequest
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferRequest?) {
    // Only a null wrapper throws; writing still emits the offerRequest key for any non-null value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerRequest")
    nullableOfferDetailsAdapter.toJson(writer, value.offerRequest)
    writer.endObject()
  }
}
