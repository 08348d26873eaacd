/*
 * Converts ContactFormRenderData, a wrapper whose single field comes from the JSON key data. The
 * nested value is handed to the adapter Moshi supplies for ContactFormRenderInternalData. If data
 * is missing or set to null, the result's data is null, and every other key is skipped.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormRenderDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderData>() {
  init {
    ReaperInternal.logMethodEntry(-3370688063940776175L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableContactFormRenderInternalDataAdapter:
      JsonAdapter<ContactFormRenderInternalData?> =
      moshi.adapter(ContactFormRenderInternalData::class.java, emptySet(), "data")

  /**
   * 43 is 21 for the prefix, 21 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderData").append(')') }

  public override fun fromJson(reader: JsonReader): ContactFormRenderData {
    var data: ContactFormRenderInternalData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears more than once, the last value is kept.
        0 -> data = nullableContactFormRenderInternalDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, even when it is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRenderData(
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactFormRenderData?) {
    // A null model throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableContactFormRenderInternalDataAdapter.toJson(writer, value_.data)

    writer.endObject()
  }

  private companion object {
    init {
      ReaperInternal.logMethodEntry(-3370688063940776175L)
    }
  }
}
