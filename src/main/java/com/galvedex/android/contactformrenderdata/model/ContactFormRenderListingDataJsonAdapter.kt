/*
 * Converts ContactFormRenderListingData to and from a JSON object with the keys one_advisor,
 * direct_connect and supports_unselected_leads, using Moshi. The constructor asks the given Moshi
 * for one adapter per property type. Both fromJson and toJson hand each value to those adapters,
 * so the nested objects are parsed by whatever adapter Moshi holds for their types. Reading
 * matches keys through the options table, while writing emits the three keys in a fixed order.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderListingDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderListingData>() {

	/**
	 * The when branches in fromJson depend on each name's position here, so reordering or
	 * inserting a name means renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("one_advisor",
        "direct_connect",
        "supports_unselected_leads")

	private val nullableContactFormRenderOneAdvisorDataAdapter:
			JsonAdapter<ContactFormRenderOneAdvisorData?> =
        moshi.adapter(ContactFormRenderOneAdvisorData::class.java, emptySet(), "oneAdvisorData")

	private val nullableContactFormRenderDirectConnectDataAdapter:
			JsonAdapter<ContactFormRenderDirectConnectData?> =
        moshi.adapter(ContactFormRenderDirectConnectData::class.java, emptySet(), "directConnectData")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportsUnselectedLeads")
  
	/**
	 * The capacity 50 is the exact length of the result: a 21-character prefix, the 28-character
	 * class name and the closing parenthesis.
	 */
	override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderListingData").append(')')
    }

	override fun fromJson(reader: JsonReader): ContactFormRenderListingData {
      var oneAdvisorData: ContactFormRenderOneAdvisorData? = null
      var directConnectData: ContactFormRenderDirectConnectData? = null
      var supportsUnselectedLeads: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Keys may arrive in any order. A missing key leaves its variable null, and a repeated key
        // keeps the last value read.
        when (reader.selectName(options)) {
          0 -> oneAdvisorData = nullableContactFormRenderOneAdvisorDataAdapter.fromJson(reader)
          1 -> directConnectData = nullableContactFormRenderDirectConnectDataAdapter.fromJson(reader)
          2 -> supportsUnselectedLeads = nullableBooleanAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ContactFormRenderListingData(
		  oneAdvisorData = oneAdvisorData,
		  directConnectData = directConnectData,
		  supportsUnselectedLeads = supportsUnselectedLeads
      )
    }

	override fun toJson(writer: JsonWriter, value_: ContactFormRenderListingData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("one_advisor")
      nullableContactFormRenderOneAdvisorDataAdapter.toJson(writer, value_.oneAdvisorData)
      writer.name("direct_connect")
      nullableContactFormRenderDirectConnectDataAdapter.toJson(writer, value_.directConnectData)
      writer.name("supports_unselected_leads")
      nullableBooleanAdapter.toJson(writer, value_.supportsUnselectedLeads)
      writer.endObject()
    }
}
