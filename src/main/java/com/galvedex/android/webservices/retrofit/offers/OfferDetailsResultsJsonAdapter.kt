/*
 * Reads and writes the response envelope as a JSON object with "data" and "errors" keys. The data
 * object goes to the OfferRequest adapter and errors to a String adapter. On reading, each key
 * fills its own nullable local, and the object is built after the closing brace. So a response
 * carrying only errors gives data null, and one carrying only data gives errors null.
 */
package com.galvedex.android.webservices.retrofit.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferDetailsResultsJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDetailsResults>() {
  /**
   * The positions in this list are the numbers selectName returns: "data" is 0 and "errors" is 1,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val nullableOfferRequestAdapter: JsonAdapter<OfferRequest?> =
      moshi.adapter(OfferRequest::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errors")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OfferDetailsResults").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferDetailsResults {
    var data: OfferRequest? = null
    var errors: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableOfferRequestAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value; an absent key leaves the field null.
        1 -> errors = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Members other than data and errors are consumed and dropped, so extra server fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferDetailsResults(
        data = data,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferDetailsResults?) {
    // Writing always emits both keys in a fixed order, data then errors, whatever their values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableOfferRequestAdapter.toJson(writer, value.data)
    writer.name("errors")
    nullableStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
