/*
 * Converts ContactFormRenderPreapprovalData, a checkbox's label text and checked state, to and
 * from a JSON object whose keys label and checked differ from the Kotlin property names. Moshi
 * supplies a nullable String adapter and a nullable Boolean adapter, and each method routes one
 * field through each.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderPreapprovalDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderPreapprovalData>() {

	/**
	 * Index 0 is label and index 1 is checked. fromJson's branches follow this order, and toJson
	 * must write the same literal names for a round trip to work.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("label", "checked")

	private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkboxLabelText")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCheckboxChecked")
  
	override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderPreapprovalData").append(')')
    }

	override fun fromJson(reader: JsonReader): ContactFormRenderPreapprovalData {
      var checkboxLabelText: String? = null
      var isCheckboxChecked: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> checkboxLabelText = nullableStringAdapter.fromJson(reader)
          // A non-boolean value such as the string "true" makes the Boolean adapter throw, which
          // fails the whole parse.
          1 -> isCheckboxChecked = nullableBooleanAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ContactFormRenderPreapprovalData(
		  checkboxLabelText = checkboxLabelText,
		  isCheckboxChecked = isCheckboxChecked
      )
    }

	override fun toJson(writer: JsonWriter, value_: ContactFormRenderPreapprovalData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("label")
      nullableStringAdapter.toJson(writer, value_.checkboxLabelText)
      writer.name("checked")
      nullableBooleanAdapter.toJson(writer, value_.isCheckboxChecked)
      writer.endObject()
    }
}
