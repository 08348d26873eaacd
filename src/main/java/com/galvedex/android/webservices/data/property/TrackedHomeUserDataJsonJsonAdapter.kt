/*
 * Converts TrackedHomeUserDataJson to and from JSON, passing savedDate to a nullable Long adapter
 * and tagsInfo to the TagsInfoJson adapter that Moshi supplies. Both fields are optional, so
 * fromJson builds the result from whatever keys appear. A tagsInfo object that is present still
 * fails if its own lastModifiedDate is missing.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackedHomeUserDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackedHomeUserDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("savedDate", "tagsInfo")

  /**
   * javaObjectType asks Moshi for the adapter of the boxed java.lang.Long, which matches the Long?
   * field.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "savedDate")

  private val nullableTagsInfoJsonAdapter: JsonAdapter<TagsInfoJson?> =
      moshi.adapter<TagsInfoJson?>(TagsInfoJson::class.java, emptySet(), "tagsInfo")

  override fun toString(): String {
    // Capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
    val s = StringBuilder(45).append("GeneratedJsonAdapter(").append("TrackedHomeUserDataJson").append(')')
    return s.toString()
  }

  override fun fromJson(reader: JsonReader): TrackedHomeUserDataJson {
    reader.beginObject()
    var savedDate: Long? = null
    var tagsInfo: TagsInfoJson? = null
    loop@ while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> savedDate = nullableLongAdapter.fromJson(reader)
        // The TagsInfoJson adapter parses the nested object, and it skips any unknown keys inside
        // it.
        1 -> tagsInfo = nullableTagsInfoJsonAdapter.fromJson(reader)
        
      }
    }
    reader.endObject()
    val result = TrackedHomeUserDataJson(
        savedDate = savedDate,
        tagsInfo = tagsInfo
        
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: TrackedHomeUserDataJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savedDate")
    nullableLongAdapter.toJson(writer, value.savedDate)
    writer.name("tagsInfo")
    nullableTagsInfoJsonAdapter.toJson(writer, value.tagsInfo)
    writer.endObject()
  }
}
