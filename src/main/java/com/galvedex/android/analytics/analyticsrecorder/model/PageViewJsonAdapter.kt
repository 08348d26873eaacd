/*
 * Converts a PageView to and from a JSON object with keys name and customDimension, using adapters
 * fetched once from the given Moshi instance. Both fields are nullable, so a missing or null key
 * leaves the field null, and unknown keys are skipped.
 */
package com.galvedex.android.analytics.analyticsrecorder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter that reads and writes [PageView].
 */
class PageViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageView>() {
  /**
   * The key here is customDimension, in the singular, unlike the customDimensions key that Event
   * uses. A plural key in PageView JSON is therefore skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "customDimension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfCustomDimensionAdapter: JsonAdapter<List<CustomDimension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomDimension::class.java),
      emptySet(), "customDimension")

  /**
   * 30 is the exact length of GeneratedJsonAdapter(PageView).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageView").append(')')
  }

  override fun fromJson(reader: JsonReader): PageView {
      var name: String? = null
      var customDimension: List<CustomDimension>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A repeated key overwrites the earlier value, so the last occurrence wins.
              0 -> name = nullableStringAdapter.fromJson(reader)
              1 -> customDimension =
                      nullableListOfCustomDimensionAdapter.fromJson(reader)
              else -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return PageView(
          name = name,
          customDimension = customDimension
      )
  }

  /**
   * A null PageView throws here; the adapter must be wrapped with nullSafe to allow one.
   */
  override fun toJson(writer: JsonWriter, value_: PageView?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("customDimension")
      nullableListOfCustomDimensionAdapter.toJson(writer, value_.customDimension)
      writer.endObject()
  }
}
