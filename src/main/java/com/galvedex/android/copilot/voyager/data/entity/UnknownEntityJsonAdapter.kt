/*
 * Reads and writes UnknownEntity as a JSON object with id and createdAt, skipping any other key.
 * fromJson records which keys appeared by clearing bits in mask0, throws if id was an explicit
 * null, and picks a constructor call from the mask.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnknownEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnknownEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val createdAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): UnknownEntity {
    var errors: Set<String?> = emptySet()
    var id: String? = null
    // Bit 0 is cleared when id is seen and bit 1 when createdAt is seen; -1 means neither key has
    // appeared yet.
    var mask0 = -1
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = idAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
          } else {
            id = value
          }
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          createdAt = createdAtAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xfffffffc is -4, which is -1 with both bits cleared, so this branch runs only when both
    // keys appeared. Otherwise id falls back to its default: {"createdAt":"x"} leaves mask0 at -3
    // and gives the default id, while {"id":"a"} leaves -2 and keeps "a".
    return if (mask0 == 0xfffffffc.toInt()) {
      UnknownEntity(
          id = id!!,
          createdAt = createdAt
      )
    } else {
      UnknownEntity(
          id = id ?: "",
          createdAt = createdAt
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UnknownEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnknownEntity)"
}
