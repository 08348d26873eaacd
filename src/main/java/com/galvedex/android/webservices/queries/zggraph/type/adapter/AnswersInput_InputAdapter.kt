/*
 * Serializes an AnswersInput into an open JSON object, writing up to sixteen keys, each only when
 * its Optional is Present. Scalars go through the nullable String, Int and Boolean adapters.
 * Residence, pets and custom answers go through other input adapters wrapped with obj(), so nested
 * values get their own braces. Decoding is refused.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

object AnswersInput_InputAdapter : Adapter<AnswersInput> {
  /**
   * Decoding an input type throws IllegalStateException immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswersInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswersInput,
  ) {
    // Absent skips the key entirely, while Present(null) writes "aboutMe": null. The same check
    // guards every field below, so the JSON tells an unset field apart from one that is explicitly
    // null.
    if (value.aboutMe is Optional.Present) {
      writer.name("aboutMe")
      // present() unwraps the Optional.Present, so the inner nullable adapter writes either the
      // string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aboutMe)
    }
    if (value.backgroundReportComment is Optional.Present) {
      writer.name("backgroundReportComment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.backgroundReportComment)
    }
    if (value.creditReportComment is Optional.Present) {
      writer.name("creditReportComment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.creditReportComment)
    }
    if (value.currentResidence is Optional.Present) {
      writer.name("currentResidence")
      // currentResidence and residence below share ResidenceInput_InputAdapter. obj() opens and
      // closes a nested object, and nullable() lets Present(null) write null instead.
      ResidenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.currentResidence)
    }
    if (value.customAnswers is Optional.Present) {
      writer.name("customAnswers")
      // Wrapper order matters: obj() for each element, list() for the array, nullable() for a null
      // list and present() for the Optional. For example, two answers become an array of two
      // objects.
      CustomAnswerInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.customAnswers)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.isMoveInDateFlexible is Optional.Present) {
      writer.name("isMoveInDateFlexible")
      // Booleans use NullableBooleanAdapter, writing true, false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMoveInDateFlexible)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.middleName is Optional.Present) {
      writer.name("middleName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.middleName)
    }
    if (value.moveInDate is Optional.Present) {
      writer.name("moveInDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.moveInDate)
    }
    if (value.occupantsExtra is Optional.Present) {
      writer.name("occupantsExtra")
      // occupantsExtra is the only integer field and is written with NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.occupantsExtra)
    }
    if (value.pets is Optional.Present) {
      writer.name("pets")
      PetsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pets)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.reasonForMoving is Optional.Present) {
      writer.name("reasonForMoving")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reasonForMoving)
    }
    if (value.residence is Optional.Present) {
      writer.name("residence")
      ResidenceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.residence)
    }
    if (value.smoker is Optional.Present) {
      writer.name("smoker")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.smoker)
    }
  }
}
