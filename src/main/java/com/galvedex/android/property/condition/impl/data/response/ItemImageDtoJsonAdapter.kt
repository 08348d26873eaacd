/*
 * Converts ItemImageDto to and from a JSON object whose four keys are all required: itemImageId,
 * order and itemId as longs, and imageUrl as a non-null string. fromJson collects each value into
 * a nullable local, rejects an explicit null at once and skips unknown keys. After the object
 * closes, it throws missingProperty for any key that never appeared. toJson writes all four keys
 * in a fixed order.
 */
package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ItemImageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemImageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemImageId", "imageUrl",
      "order", "itemId")

  /**
   * One Long adapter is shared by itemImageId, order and itemId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemImageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemImageDto").append(')') }

  public override fun fromJson(reader: JsonReader): ItemImageDto {
    // After parsing, null here means the key never appeared, since every branch throws on a null
    // value.
    var itemImageId: Long? = null
    var imageUrl: String? = null
    var order: Long? = null
    var itemId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemImageId = longAdapter.fromJson(reader)
          if (itemImageId == null) {
            throw Util.unexpectedNull("itemImageId", "itemImageId", reader)
          }
        }
        1 -> {
          // A JSON null for imageUrl fails here, so a DTO is never built without a URL.
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
          }
        }
        2 -> {
          order = longAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        3 -> {
          itemId = longAdapter.fromJson(reader)
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "itemId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"itemImageId":1,"imageUrl":"u","itemId":2} parses, then throws missingProperty for
    // order because that local is still null.
    return ItemImageDto(
        itemImageId = itemImageId ?: throw Util.missingProperty("itemImageId", "itemImageId",
            reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItemImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemImageId")
    longAdapter.toJson(writer, value_.itemImageId)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("order")
    longAdapter.toJson(writer, value_.order)
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }
}
