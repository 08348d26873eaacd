/*
 * Reads and writes ConversationalAiUrlExperience as a JSON object with one optional "ctaUrl" key
 * through Moshi. fromJson uses a bit mask to record whether the key appeared. If it did, fromJson
 * calls the plain constructor; if not, it goes through Kotlin's default-argument constructor so
 * the class's own default applies. That reflected constructor is cached after first use, and
 * toJson writes the same key back with the shared String adapter.
 */
package com.galvedex.android.conversationalai.impl.event.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationalAiUrlExperienceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationalAiUrlExperience>() {
  init { ReaperInternal.logMethodEntry(-8995023499288063283L) } 
  
  private val options: JsonReader.Options = JsonReader.Options.of("ctaUrl")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ctaUrl")
  
  @Volatile
  private var constructorRef:
      Constructor<ConversationalAiUrlExperience>? = null
  
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ConversationalAiUrlExperience").append(')') }
  
  override fun fromJson(reader: JsonReader): ConversationalAiUrlExperience {
    var ctaUrl: String? = null
    // Starts with every bit set; reading "ctaUrl" clears bit 0 even when its JSON value is null,
    // so an explicit null reaches the constructor instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ctaUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"ctaUrl":null} gives -1 and ~1 = 0xfffffffe and takes this branch; {} leaves -1
    // and falls through.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationalAiUrlExperience(
          ctaUrl = ctaUrl
      )
    }
    // Kotlin's default-argument constructor takes the parameters, the mask and a marker, and uses
    // the default for each parameter whose mask bit is still set. Concurrent first calls may each
    // look it up, but they store the same constructor.
    val localConstructor: Constructor<ConversationalAiUrlExperience> =
        this.constructorRef ?:
        ConversationalAiUrlExperience::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        ctaUrl,
        mask0,
        null
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: ConversationalAiUrlExperience?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ctaUrl")
    nullableStringAdapter.toJson(writer, value_.ctaUrl)
    writer.endObject()
  }

  companion object {
    init { ReaperInternal.logMethodEntry(-8995023499288063283L) }
  }}
