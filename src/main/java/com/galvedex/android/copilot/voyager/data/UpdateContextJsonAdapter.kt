/*
 * Reads and writes UpdateContext as a JSON object with keys type, id and data, sharing one String
 * adapter for type and id. fromJson tracks in mask0 which of type and id appeared. With both
 * present it calls the primary constructor; otherwise it uses the reflective defaults constructor,
 * which is cached in constructorRef after the first lookup.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class UpdateContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateContext>() {
  /**
   * selectName returns 0, 1 and 2 for type, id and data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val userContextAdapter: JsonAdapter<UserContext> =
      moshi.adapter(UserContext::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<UpdateContext>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UpdateContext").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateContext {
    var type: String? = null
    var id: String? = null
    var data_: UserContext? = null
    // Bits 0 and 1 stand for type and id and stay set until those keys are read; data has no bit
    // because the mask never tracks it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          // A JSON null for data fails immediately; an absent data key fails after endObject, with
          // missingProperty.
          data_ = userContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc clears exactly bits 0 and 1, meaning both type and id were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val type = type as String
      val id = id as String
      return UpdateContext(
          type = type,
          id = id,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor = constructorRef ?: run {
        // For example, JSON holding only id and data leaves mask0 at 0xfffffffd, so the still-set
        // bit 0 tells the constructor to use its default type.
        constructorRef = UpdateContext::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, UserContext::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef!!
      }
      return localConstructor.newInstance(
          type,
          id,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("data")
    userContextAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
