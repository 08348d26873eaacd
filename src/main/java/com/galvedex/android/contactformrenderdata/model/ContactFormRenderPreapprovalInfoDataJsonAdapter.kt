/*
 * Reads and writes ContactFormRenderPreapprovalInfoData, which holds only a nullable zipcode
 * string under the JSON key zipcode.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderPreapprovalInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderPreapprovalInfoData>() {

	/**
	 * With a single option, selectName returns 0 for zipcode and -1 for every other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("zipcode")

	private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zipcode")
  
	override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderPreapprovalInfoData").append(')')
    }

	override fun fromJson(reader: JsonReader): ContactFormRenderPreapprovalInfoData {
      var zipcode: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // The value stays a string, so a quoted code like "02134" keeps its leading zero; a bare
          // JSON number is returned in its string form.
          0 -> zipcode = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ContactFormRenderPreapprovalInfoData(
		  zipcode = zipcode
      )
    }

	/**
	 * Throws on a null object, while a null zipcode is passed on to the String adapter, which
	 * writes it as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: ContactFormRenderPreapprovalInfoData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("zipcode")
      nullableStringAdapter.toJson(writer, value_.zipcode)
      writer.endObject()
    }
}
