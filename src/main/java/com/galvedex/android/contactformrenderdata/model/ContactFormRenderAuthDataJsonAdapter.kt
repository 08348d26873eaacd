/*
 * Converts ContactFormRenderAuthData to and from a JSON object with two string keys, both handled
 * by one nullable string adapter. A key that is absent or JSON null leaves its property null, and
 * unknown keys are skipped.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormRenderAuthDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderAuthData>() {
  init {
    // The same constant is logged for each instance here and once more in the companion init when
    // the class is initialized.
    ReaperInternal.logMethodEntry(1182179664154095780L)
  }

  /**
   * Index 1, request_id, fills adsDisplayRequestId, so this JSON key and its property name differ.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hmac", "request_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hmac")

  /**
   * 47 is 21 for the prefix, 25 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderAuthData").append(')') }

  public override fun fromJson(reader: JsonReader): ContactFormRenderAuthData {
    var hmac: String? = null
    var adsDisplayRequestId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> hmac = nullableStringAdapter.fromJson(reader)
        1 -> adsDisplayRequestId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRenderAuthData(
        hmac = hmac,
        adsDisplayRequestId = adsDisplayRequestId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactFormRenderAuthData?) {
    // A null model throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hmac")
    nullableStringAdapter.toJson(writer, value_.hmac)

    writer.name("request_id")
    // adsDisplayRequestId goes back out under request_id, matching the name fromJson reads.
    nullableStringAdapter.toJson(writer, value_.adsDisplayRequestId)

    writer.endObject()
  }

  private companion object {
    init {
      ReaperInternal.logMethodEntry(1182179664154095780L)
    }
  }
}
