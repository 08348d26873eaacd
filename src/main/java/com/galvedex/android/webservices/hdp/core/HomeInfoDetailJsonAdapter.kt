/*
 * Converts HomeInfoDetail to and from a JSON object with the keys "viewer" and "property", handing
 * each value to a nested Moshi adapter that the constructor fetches once. Reading walks the object
 * key by key, keeps the last value seen for each known key, skips any other key and leaves absent
 * keys null. Writing names both keys in a fixed order, and whether a null value shows up depends
 * on the writer's serializeNulls setting.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeInfoDetail>() {
  /**
   * The order matters: selectName returns 0 for "viewer" and 1 for "property", which match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewer", "property")

  private val nullableHomeDetailsViewerAdapter: JsonAdapter<HomeDetailsViewer?> =
      moshi.adapter(HomeDetailsViewer::class.java, emptySet(), "homeDetailsViewer")

  private val nullableHomeDetailsFactsAdapter: JsonAdapter<HomeDetailsFacts?> =
      moshi.adapter(HomeDetailsFacts::class.java, emptySet(), "homeDetailsFacts")

  /**
   * The capacity 36 is the exact length of "GeneratedJsonAdapter(HomeInfoDetail)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeInfoDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeInfoDetail? {
    var homeDetailsViewer: HomeDetailsViewer? = null
    var homeDetailsFacts: HomeDetailsFacts? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeDetailsViewer = nullableHomeDetailsViewerAdapter.fromJson(reader)
        1 -> homeDetailsFacts = nullableHomeDetailsFactsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeInfoDetail(
        homeDetailsViewer = homeDetailsViewer,
        homeDetailsFacts = homeDetailsFacts
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewer")
    nullableHomeDetailsViewerAdapter.toJson(writer, value_.homeDetailsViewer)
    writer.name("property")
    nullableHomeDetailsFactsAdapter.toJson(writer, value_.homeDetailsFacts)
    writer.endObject()
  }
}
