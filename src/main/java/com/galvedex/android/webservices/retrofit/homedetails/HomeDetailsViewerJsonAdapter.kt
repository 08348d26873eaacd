/*
 * Reads and writes a JSON object for HomeDetailsViewer using only the key "offerRequests", parsed
 * as a list of ViewerOfferRequest. Any other key is skipped on read and is not written. An absent
 * key leaves the list null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.HomeDetailsViewer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDetailsViewerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsViewer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerRequests")

  /**
   * The parameterized List<ViewerOfferRequest> type makes Moshi return a collection adapter that
   * delegates each element to the ViewerOfferRequest adapter.
   */
  private val nullableListOfViewerOfferRequestAdapter: JsonAdapter<List<ViewerOfferRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ViewerOfferRequest::class.java),
              emptySet(), "offerRequests")

  /**
   * 39 is the exact length of the label: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("HomeDetailsViewer")
    append(')')
  }

  override fun fromJson(reader: JsonReader): HomeDetailsViewer {
    var offerRequests: List<ViewerOfferRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerRequests = nullableListOfViewerOfferRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The list is null if the key was missing or if the JSON held null for it.
    return HomeDetailsViewer(offerRequests)
  }

  /**
   * A null top-level value throws. Otherwise one object with the single "offerRequests" key is
   * written.
   */
  override fun toJson(writer: JsonWriter, value: HomeDetailsViewer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerRequests")
    nullableListOfViewerOfferRequestAdapter.toJson(writer, value.offerRequests)
    writer.endObject()
  }
}
