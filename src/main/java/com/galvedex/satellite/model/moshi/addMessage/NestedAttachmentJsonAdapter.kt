/*
 * Reads and writes NestedAttachment as a JSON object with keys messageId and zDocId. Both are
 * optional strings handled by one shared nullable String adapter. Unknown keys are skipped. A
 * missing or null key leaves that property null, and nothing is ever reported as missing. toJson
 * always emits both keys but throws on a null NestedAttachment.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NestedAttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NestedAttachment>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NestedAttachment").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "zDocId")

  /**
   * One adapter serves both fields because both are nullable String values.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  public override fun fromJson(reader: JsonReader): NestedAttachment {
    var messageId: String? = null
    var zDocId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageId = nullableStringAdapter.fromJson(reader) 
        // A null or repeated zDocId is accepted as is; the last value read wins.
        1 -> zDocId = nullableStringAdapter.fromJson(reader) 
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"zDocId":"a","extra":1} yields messageId = null and zDocId = "a", with extra
    // skipped.
    return NestedAttachment(
        messageId = messageId,
        zDocId = zDocId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NestedAttachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("zDocId")
    // A null zDocId is passed to the adapter and written as a JSON null.
    nullableStringAdapter.toJson(writer, value_.zDocId)
    writer.endObject()
  }
}
