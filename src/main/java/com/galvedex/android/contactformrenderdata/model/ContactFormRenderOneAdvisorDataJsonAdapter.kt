/*
 * Maps ContactFormRenderOneAdvisorData to and from a JSON object of four eligibility flags,
 * covering tours and contacting an agent, each in a plain and an abc variant. All four go through
 * one nullable Boolean adapter obtained from Moshi, so a JSON null or an absent key yields null
 * rather than false. fromJson fills local variables in whatever order the keys arrive and builds
 * the object once the closing brace is consumed. toJson writes the four keys back in a fixed
 * order.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderOneAdvisorDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderOneAdvisorData>() {

	private val options: JsonReader.Options = JsonReader.Options.of("tour_abc_eligible",
        "tour_eligible",
        "contact_agent_abc_eligible",
        "contact_agent_eligible")

	/**
	 * Boolean::class.javaObjectType asks for the boxed Boolean adapter, which accepts JSON null;
	 * the primitive type's adapter would throw on it.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTourAbcEligible")
  
	override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderOneAdvisorData").append(')')
    }

	override fun fromJson(reader: JsonReader): ContactFormRenderOneAdvisorData {
      var isTourAbcEligible: Boolean? = null
      var isTourEligible: Boolean? = null
      var isContactAgentAbcEligible: Boolean? = null
      var isContactAgentEligible: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> isTourAbcEligible = nullableBooleanAdapter.fromJson(reader)
          1 -> isTourEligible = nullableBooleanAdapter.fromJson(reader)
          2 -> isContactAgentAbcEligible = nullableBooleanAdapter.fromJson(reader)
          3 -> isContactAgentEligible = nullableBooleanAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ContactFormRenderOneAdvisorData(
		  isTourAbcEligible = isTourAbcEligible,
		  isTourEligible = isTourEligible,
		  isContactAgentAbcEligible = isContactAgentAbcEligible,
		  isContactAgentEligible = isContactAgentEligible
      )
    }

	/**
	 * Each of the four keys is written even when its value is null. Whether it then shows as JSON
	 * null or is dropped depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: ContactFormRenderOneAdvisorData?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("tour_abc_eligible")
      nullableBooleanAdapter.toJson(writer, value_.isTourAbcEligible)
      writer.name("tour_eligible")
      nullableBooleanAdapter.toJson(writer, value_.isTourEligible)
      writer.name("contact_agent_abc_eligible")
      nullableBooleanAdapter.toJson(writer, value_.isContactAgentAbcEligible)
      writer.name("contact_agent_eligible")
      nullableBooleanAdapter.toJson(writer, value_.isContactAgentEligible)
      writer.endObject()
    }
}
