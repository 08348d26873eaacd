/*
 * Reads and writes ContactFormRenderMyAgentInfoData as a JSON object with two optional text
 * fields, reject_link_text and why_this_agent_text, both handled by one shared Moshi String
 * adapter.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderMyAgentInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderMyAgentInfoData>() {

	private val options: JsonReader.Options = JsonReader.Options.of("reject_link_text",
        "why_this_agent_text")

	/**
	 * One adapter serves both properties; the label passed to Moshi names only the first of them
	 * in its lookup error messages.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rejectLinkText")
  
	override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderMyAgentInfoData").append(')')
    }

	override fun fromJson(reader: JsonReader): ContactFormRenderMyAgentInfoData {
      var rejectLinkText: String? = null
      var whyThisAgentText: String? = null
      reader.beginObject()
      // Unmatched keys are skipped together with their whole value, nested objects included, so
      // extra fields do not stop the parse.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> rejectLinkText = nullableStringAdapter.fromJson(reader)
          1 -> whyThisAgentText = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ContactFormRenderMyAgentInfoData(
		  rejectLinkText = rejectLinkText,
		  whyThisAgentText = whyThisAgentText
      )
    }

	/**
	 * A null value throws here; an adapter wrapped by nullSafe() writes JSON null instead.
	 */
	override fun toJson(writer: JsonWriter, value_: ContactFormRenderMyAgentInfoData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("reject_link_text")
      nullableStringAdapter.toJson(writer, value_.rejectLinkText)
      writer.name("why_this_agent_text")
      nullableStringAdapter.toJson(writer, value_.whyThisAgentText)
      writer.endObject()
    }
}
