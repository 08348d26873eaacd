/*
 * Moshi adapter that reads and writes `ZimIntroConfig` as a JSON object with one optional key.
 * `fromJson` records in a bitmask whether the key appeared. If it did, it calls the plain
 * constructor. If not, it calls the reflective defaults constructor, which is cached, so the
 * declared default applies.
 */
package com.galvedex.android.messaging.pub.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ZimIntroConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ZimIntroConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxConversationAgeDays")

  /**
   * `javaObjectType` gives a boxed Integer, so a JSON null is accepted.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxConversationAgeDays")

  @Volatile
  private var constructorRef: Constructor<ZimIntroConfig>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ZimIntroConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): ZimIntroConfig {
    var maxConversationAgeDays: Int? = null
    // All mask bits start set. Reading the key clears bit 0, even for an explicit null. For
    // example, `{}` leaves -1 and so takes the defaults constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxConversationAgeDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      ZimIntroConfig(
        maxConversationAgeDays = maxConversationAgeDays,
      )
    } else {
      // The signature is the boxed field, the int mask and the marker. Concurrent first calls may
      // each look it up.
      val localConstructor: Constructor<ZimIntroConfig> = this.constructorRef ?:
          ZimIntroConfig::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      localConstructor.newInstance(
          maxConversationAgeDays,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZimIntroConfig?) {
      if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxConversationAgeDays")
    // The key is always written, with null when the field is null.
    nullableIntAdapter.toJson(writer, value_.maxConversationAgeDays)
    writer.endObject()
  }
}
