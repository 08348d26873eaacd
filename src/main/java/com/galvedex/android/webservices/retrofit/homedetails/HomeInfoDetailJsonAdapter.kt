/*
 * Streams a HomeInfoDetail to and from JSON by hand. Each of its two nested objects is handed to
 * an adapter obtained from the supplied Moshi instance, so reading and writing use the same key
 * names.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.HomeDetailsFacts
import com.galvedex.android.webservices.hdp.core.HomeDetailsViewer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoDetailJsonAdapter(moshi: Moshi) : JsonAdapter<HomeInfoDetail>() {
  /**
   * Index order matters: selectName returns 0 for "viewer" and 1 for "property", matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewer", "property")

  private val nullableHomeDetailsViewerAdapter: JsonAdapter<HomeDetailsViewer?> =
      moshi.adapter(HomeDetailsViewer::class.java, emptySet(), "homeDetailsViewer")

  private val nullableHomeDetailsFactsAdapter: JsonAdapter<HomeDetailsFacts?> =
      moshi.adapter(HomeDetailsFacts::class.java, emptySet(), "homeDetailsFacts")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeInfoDetail").append(')') }

  /**
   * An empty object, or one lacking either key, yields null for that field; if a key repeats, the
   * last value wins because each branch overwrites.
   */
  override fun fromJson(reader: JsonReader): HomeInfoDetail {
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

  /**
   * Keys are written in a fixed order, viewer then property; a null top-level value throws rather
   * than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: HomeInfoDetail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewer")
    nullableHomeDetailsViewerAdapter.toJson(writer, value.homeDetailsViewer)
    writer.name("property")
    nullableHomeDetailsFactsAdapter.toJson(writer, value.homeDetailsFacts)
    writer.endObject()
  }
}
