/*
 * Converts TrackedHomeUserDataJson to and from a JSON object with the keys savedDate and tagsInfo.
 * It uses a boxed Long adapter for the date and a Moshi-supplied adapter for the tags. Unknown
 * keys are skipped and missing ones stay null.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.propertytag.TagsInfoJson

public class TrackedHomeUserDataJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackedHomeUserDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("savedDate", "tagsInfo")

  /**
   * javaObjectType asks for java.lang.Long, so a JSON null decodes to null instead of failing as a
   * primitive long would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "savedDate")

  private val nullableTagsInfoJsonAdapter: JsonAdapter<TagsInfoJson?> =
      moshi.adapter(TagsInfoJson::class.java, emptySet(), "tagsInfo")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TrackedHomeUserDataJson").append(')') }

  public override fun fromJson(reader: JsonReader): TrackedHomeUserDataJson {
    var savedDate: Long? = null
    var tagsInfo: TagsInfoJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The value must be an integral number that fits in a Long, and a fraction such as 1.5
        // makes the read fail.
        0 -> savedDate = nullableLongAdapter.fromJson(reader)
        1 -> tagsInfo = nullableTagsInfoJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackedHomeUserDataJson(
        savedDate = savedDate,
        tagsInfo = tagsInfo,
    )
  }

  /**
   * Fields are written savedDate first and then tagsInfo, regardless of the order in which they
   * were read.
   */
  public override fun toJson(writer: JsonWriter, value_: TrackedHomeUserDataJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savedDate")
    nullableLongAdapter.toJson(writer, value_.savedDate)
    writer.name("tagsInfo")
    nullableTagsInfoJsonAdapter.toJson(writer, value_.tagsInfo)
    writer.endObject()
  }
}
