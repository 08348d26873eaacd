/*
 * Writes a buy-ability enrollment form input as JSON fields for a GraphQL request, leaving the
 * enclosing braces to the obj() wrapper that calls toJson. Every field is optional, so an input
 * with all fields Absent produces an empty object. Nested inputs go to their own input adapters,
 * each wrapped in obj() so that it adds their braces.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormInput

object BuyAbilityEnrollmentFormInput_InputAdapter : Adapter<BuyAbilityEnrollmentFormInput> {
  /**
   * This is an input-only type, so decoding one from a response throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyAbilityEnrollmentFormInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentFormInput
  ) {
    if (value.guid is Optional.Present) {
      writer.name("guid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.guid)
    }
    if (value.defaultValues is Optional.Present) {
      writer.name("defaultValues")
      // Read the wrapper chain from the inside out: obj() adds the nested object's braces,
      // nullable() writes Present(null) as a JSON null without calling the nested adapter, and
      // present() unwraps the Optional.
      BuyAbilityEnrollmentDefaultFields_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.defaultValues)
    }
    if (value.buyingPowerInputs is Optional.Present) {
      writer.name("buyingPowerInputs")
      BuyingPowerInputs_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.buyingPowerInputs)
    }
    if (value.supportedVersion is Optional.Present) {
      writer.name("supportedVersion")
      // The version value is handed to its own adapter. When the field is Absent no key is
      // written, unlike Present(null), which writes "supportedVersion": null.
      BuyAbilityEnrollmentVersion_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.supportedVersion)
    }
    if (value.enrollmentMode is Optional.Present) {
      writer.name("enrollmentMode")
      BuyAbilityEnrollmentMode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.enrollmentMode)
    }
    if (value.isEnrolled is Optional.Present) {
      writer.name("isEnrolled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isEnrolled)
    }
  }
}
