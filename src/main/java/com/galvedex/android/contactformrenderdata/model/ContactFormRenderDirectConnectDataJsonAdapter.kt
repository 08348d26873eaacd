/*
 * Converts ContactFormRenderDirectConnectData to and from a JSON object of three optional
 * booleans. It maps tour_eligible, tour_eligible_v2 and contact_agent_eligible_v2 to
 * isTourV1Eligible, isTourV2Eligible and isContactAgentV2Eligible. One nullable Boolean adapter
 * handles all three. A key that is absent or JSON null leaves its property null rather than false,
 * so absent and false stay distinct.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormRenderDirectConnectDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderDirectConnectData>() {
  init {
    ReaperInternal.logMethodEntry(8641546917890138265L)
  }

  /**
   * This order fixes the selectName indices, and the unsuffixed tour_eligible at index 0 feeds the
   * V1 property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "tour_eligible",
      "tour_eligible_v2",
      "contact_agent_eligible_v2"
  )

  /**
   * javaObjectType gives the boxed Boolean, which can hold null, while the primitive type cannot.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTourV1Eligible")

  /**
   * 56 is 21 for the prefix, 34 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ContactFormRenderDirectConnectData").append(')') }

  public override fun fromJson(reader: JsonReader): ContactFormRenderDirectConnectData {
    var isTourV1Eligible: Boolean? = null
    var isTourV2Eligible: Boolean? = null
    var isContactAgentV2Eligible: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isTourV1Eligible = nullableBooleanAdapter.fromJson(reader)
        1 -> isTourV2Eligible = nullableBooleanAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value.
        2 -> isContactAgentV2Eligible = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, whatever its shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormRenderDirectConnectData(
        isTourV1Eligible = isTourV1Eligible,
        isTourV2Eligible = isTourV2Eligible,
        isContactAgentV2Eligible = isContactAgentV2Eligible
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactFormRenderDirectConnectData?) {
    // A null model throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tour_eligible")
    nullableBooleanAdapter.toJson(writer, value_.isTourV1Eligible)

    writer.name("tour_eligible_v2")
    nullableBooleanAdapter.toJson(writer, value_.isTourV2Eligible)

    writer.name("contact_agent_eligible_v2")
    nullableBooleanAdapter.toJson(writer, value_.isContactAgentV2Eligible)

    writer.endObject()
  }

  private companion object {
    init {
      ReaperInternal.logMethodEntry(8641546917890138265L)
    }
  }
}
