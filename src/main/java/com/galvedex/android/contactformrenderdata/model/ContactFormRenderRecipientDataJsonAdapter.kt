/*
 * Converts ContactFormRenderRecipientData to and from JSON. Each object describes one selectable
 * recipient: a checked flag, name fields, an identifier string, image data, a profile URL, a
 * numeric agent reason and a flag about a reconnection modal. Four Moshi adapters are shared by
 * type across the nine properties: Boolean, String, Int and the nested image data type. fromJson
 * collects every property into a nullable local and calls the constructor once at the end. toJson
 * writes all nine keys in the same order as the options table.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderRecipientDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderRecipientData>() {

	/**
	 * The position of each name is the index matched in fromJson, from 0 for checked to 8 for the
	 * suppression flag.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("checked",
        "display_name",
        "encoded_zuid",
        "first_name",
        "image_data",
        "business_name",
        "profile_url",
        "agent_reason",
        "should_suppress_my_agent_reconnection_modal")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")

	/**
	 * Serves five properties: display name, encoded_zuid, first name, business name and profile
	 * URL.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

	private val nullableContactFormRenderImageDataAdapter: JsonAdapter<ContactFormRenderImageData?> =
        moshi.adapter(ContactFormRenderImageData::class.java, emptySet(), "imageData")

	/**
	 * Int::class.javaObjectType gives the boxed Int adapter, so agent_reason may be null or
	 * absent. A fractional number such as 2.5 throws because it has no exact int form.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "agentReason")
  
	override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderRecipientData").append(')')
    }

	override fun fromJson(reader: JsonReader): ContactFormRenderRecipientData {
      var isChecked: Boolean? = null
      var displayName: String? = null
      var encodedZuid: String? = null
      var firstName: String? = null
      var imageData: ContactFormRenderImageData? = null
      var businessName: String? = null
      var profileUrl: String? = null
      var agentReason: Int? = null
      var shouldSuppressMyAgentReconnectionModal: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> isChecked = nullableBooleanAdapter.fromJson(reader)
          1 -> displayName = nullableStringAdapter.fromJson(reader)
          2 -> encodedZuid = nullableStringAdapter.fromJson(reader)
          3 -> firstName = nullableStringAdapter.fromJson(reader)
          // The nested image object is read completely by the adapter Moshi returned for
          // ContactFormRenderImageData, leaving the reader at the next key.
          4 -> imageData = nullableContactFormRenderImageDataAdapter.fromJson(reader)
          5 -> businessName = nullableStringAdapter.fromJson(reader)
          6 -> profileUrl = nullableStringAdapter.fromJson(reader)
          7 -> agentReason = nullableIntAdapter.fromJson(reader)
          // The long JSON key maps to the constructor parameter suppressReconnectionModal, so
          // renaming either side means editing this branch and the matching name call in toJson.
          8 -> shouldSuppressMyAgentReconnectionModal = nullableBooleanAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ContactFormRenderRecipientData(
		  isChecked = isChecked,
		  displayName = displayName,
		  encodedZuid = encodedZuid,
		  firstName = firstName,
		  imageData = imageData,
		  businessName = businessName,
		  profileUrl = profileUrl,
		  agentReason = agentReason,
		  suppressReconnectionModal = shouldSuppressMyAgentReconnectionModal
      )
    }

	override fun toJson(writer: JsonWriter, value_: ContactFormRenderRecipientData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("checked")
      nullableBooleanAdapter.toJson(writer, value_.isChecked)
      writer.name("display_name")
      nullableStringAdapter.toJson(writer, value_.displayName)
      writer.name("encoded_zuid")
      nullableStringAdapter.toJson(writer, value_.encodedZuid)
      writer.name("first_name")
      nullableStringAdapter.toJson(writer, value_.firstName)
      writer.name("image_data")
      nullableContactFormRenderImageDataAdapter.toJson(writer, value_.imageData)
      writer.name("business_name")
      nullableStringAdapter.toJson(writer, value_.businessName)
      writer.name("profile_url")
      nullableStringAdapter.toJson(writer, value_.profileUrl)
      writer.name("agent_reason")
      nullableIntAdapter.toJson(writer, value_.agentReason)
      writer.name("should_suppress_my_agent_reconnection_modal")
      nullableBooleanAdapter.toJson(writer, value_.suppressReconnectionModal)
      writer.endObject()
    }
}
