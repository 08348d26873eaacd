/*
 * Converts an Event to and from a JSON object with keys category, action, label, value and
 * customDimensions, using adapters fetched once from the given Moshi instance. Every field is
 * nullable, so reading never fails on a missing or null key: absent keys stay null and unknown
 * keys are skipped. The list of custom dimensions is handled by whatever adapter Moshi supplies
 * for List of CustomDimension.
 */
package com.galvedex.android.analytics.analyticsrecorder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter that reads and writes [Event].
 */
class EventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Event>() {
  /**
   * The positions here are the indexes selectName returns, from 0 for category through 4 for
   * customDimensions, with -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category",
      "action",
      "label",
      "value",
      "customDimensions")

  /**
   * One nullable string adapter is shared by category, action and label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * The boxed Long type lets value be null, as it is for the signpost events built in addSignPost.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "value")

  private val nullableListOfCustomDimensionAdapter: JsonAdapter<List<CustomDimension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomDimension::class.java), emptySet(), "customDimensions")

  /**
   * 27 is the exact length of GeneratedJsonAdapter(Event).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')')
  }

  override fun fromJson(reader: JsonReader): Event {
      var category: String? = null
      var action: String? = null
      var label: String? = null
      var value: Long? = null
      var customDimensions: List<CustomDimension>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A repeated key overwrites the earlier value, so the last occurrence wins.
              0 -> category = nullableStringAdapter.fromJson(reader)
              1 -> action = nullableStringAdapter.fromJson(reader)
              2 -> label = nullableStringAdapter.fromJson(reader)
              3 -> value = nullableLongAdapter.fromJson(reader)
              4 -> customDimensions =
                      nullableListOfCustomDimensionAdapter.fromJson(reader)
              else -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return Event(
          category = category,
          action = action,
          label = label,
          value = value,
          customDimensions = customDimensions
      )
  }

  /**
   * A null Event is rejected outright; the adapter must be wrapped with nullSafe to accept one.
   * Null fields inside a non-null Event go through the nullable adapters instead.
   */
  override fun toJson(writer: JsonWriter, value_: Event?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("category")
      nullableStringAdapter.toJson(writer, value_.category)
      writer.name("action")
      nullableStringAdapter.toJson(writer, value_.action)
      writer.name("label")
      nullableStringAdapter.toJson(writer, value_.label)
      writer.name("value")
      nullableLongAdapter.toJson(writer, value_.value)
      writer.name("customDimensions")
      nullableListOfCustomDimensionAdapter.toJson(writer, value_.customDimensions)
      writer.endObject()
  }
}
