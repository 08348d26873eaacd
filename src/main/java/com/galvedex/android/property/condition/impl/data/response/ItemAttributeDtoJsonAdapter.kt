/*
 * Converts ItemAttributeDto to and from JSON with four keys: two required longs, a nullable
 * AttributeType and a nullable string. fromJson records in an int bit mask which optional keys
 * were present. When both were present, it calls the constructor directly. Otherwise it looks up
 * by reflection the Kotlin constructor that takes an extra mask and marker, and passes the mask so
 * that absent parameters are left to the constructor's defaults. That constructor is looked up
 * once and then cached.
 */
package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ItemAttributeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemAttributeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemAttributeId", "itemId",
      "type", "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemAttributeId")

  private val nullableAttributeTypeAdapter: JsonAdapter<AttributeType?> =
      moshi.adapter(AttributeType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; until it is set,
   * each call that needs it repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ItemAttributeDto>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ItemAttributeDto").append(')') }

  public override fun fromJson(reader: JsonReader): ItemAttributeDto {
    var itemAttributeId: Long? = null
    var itemId: Long? = null
    var type: AttributeType? = null
    var value: String? = null
    // All bits start set. Reading type clears bit 2 and reading value clears bit 3, so after
    // parsing, a set bit marks an optional key that was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemAttributeId = longAdapter.fromJson(reader)
          // A null result is rejected here because this field is required; a key that never
          // appears is reported later by missingProperty instead.
          if (itemAttributeId == null) {
            throw Util.unexpectedNull("itemAttributeId", "itemAttributeId", reader)
          }
        }
        1 -> {
          itemId = longAdapter.fromJson(reader)
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "itemId", reader)
          }
        }
        2 -> {
          type = nullableAttributeTypeAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed as
          // null rather than left to a default.
          mask = mask and 0xfffffffbL.toInt()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both optional keys present, the mask is -1 with bits 2 and 3 cleared, which is
    // 0xfffffff3, so this direct path runs. If value is absent, the mask stays 0xfffffffb and the
    // reflective path below runs.
    if (mask == 0xfffffff3.toInt()) {
      return ItemAttributeDto(
          itemAttributeId = itemAttributeId ?: throw Util.missingProperty("itemAttributeId",
              "itemAttributeId", reader),
          itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
          type = type,
          value = value
      )
    }
    // Read once into a local so that the null check and the call below see the same reference.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      @Suppress("UNCHECKED_CAST")
      constructorRef = ItemAttributeDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, AttributeType::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The arguments follow the looked-up signature: the four properties, the presence mask, and
    // null for the trailing marker parameter.
    return constructorRef.newInstance(
        itemAttributeId ?: throw Util.missingProperty("itemAttributeId", "itemAttributeId", reader),
        itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        type,
        value,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItemAttributeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemAttributeId")
    longAdapter.toJson(writer, value_.itemAttributeId)
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.name("type")
    nullableAttributeTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
