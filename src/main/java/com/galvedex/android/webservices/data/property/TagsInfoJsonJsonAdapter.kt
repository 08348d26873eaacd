/*
 * Converts TagsInfoJson to and from a JSON object with the keys lastModifiedDate and tags, using a
 * Long adapter and a list-of-TagsJson adapter taken from the Moshi instance at construction.
 * fromJson accepts keys in any order, matches them against options by index and skips unknown
 * ones. It builds the object only after endObject, so a missing or null lastModifiedDate throws,
 * while tags may be absent or null. toJson writes both keys in a fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TagsInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TagsInfoJson>() {
  /**
   * The order here fixes the indices that selectName returns: 0 is lastModifiedDate and 1 is tags,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastModifiedDate", "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "lastModifiedDate")

  private val nullableListOfTagsJsonAdapter: JsonAdapter<List<TagsJson>?> =
      moshi.adapter<List<TagsJson>?>(Types.newParameterizedType(List::class.java,
      TagsJson::class.java), emptySet(), "tags")

  override fun toString(): String {
    val s = StringBuilder(34).append("GeneratedJsonAdapter(").append("TagsInfoJson").append(')')
    return s.toString()
  }

  override fun fromJson(reader: JsonReader): TagsInfoJson {
    reader.beginObject()
    var lastModifiedDate: Long? = null
    var tags: List<TagsJson>? = null
    loop@ while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and a JSON null here throws instead of
          // being stored.
          lastModifiedDate = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastModifiedDate", "lastModifiedDate", reader)
        }
        1 -> tags = nullableListOfTagsJsonAdapter.fromJson(reader)
        
      }
    }
    reader.endObject()
    val result = TagsInfoJson(
        lastModifiedDate = lastModifiedDate ?: throw
            Util.missingProperty("lastModifiedDate", "lastModifiedDate", reader),
        tags = tags
        
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: TagsInfoJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastModifiedDate")
    longAdapter.toJson(writer, value.lastModifiedDate)
    writer.name("tags")
    nullableListOfTagsJsonAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
