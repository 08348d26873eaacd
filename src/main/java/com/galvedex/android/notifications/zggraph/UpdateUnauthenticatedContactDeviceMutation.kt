/*
 * This mutation uses the same ContactDeviceUpdateInput and the same result shape as
 * UpdateContactDeviceMutation. Only the field name updateUnauthenticatedContactDevice, the
 * operation name and the id differ. Apollo serializes the input with the variables adapter and
 * parses the reply into Data with the response adapter. The __typename of the result tells which
 * fragment field is set: onContactDeviceUpdateResult with success, or userErrorFragment with a
 * message.
 */
package com.galvedex.android.notifications.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notifications.zggraph.adapter.UpdateUnauthenticatedContactDeviceMutation_ResponseAdapter
import com.galvedex.android.notifications.zggraph.adapter.UpdateUnauthenticatedContactDeviceMutation_VariablesAdapter
import com.galvedex.android.notifications.zggraph.selections.UpdateUnauthenticatedContactDeviceMutationSelections
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactDeviceUpdateInput

/**
 * Updates the contact device of a device with no signed-in user (push id, channel id, installation id, device type).
 */
public data class UpdateUnauthenticatedContactDeviceMutation(
  public val contactDeviceUpdateInput: ContactDeviceUpdateInput,
) : Mutation<UpdateUnauthenticatedContactDeviceMutation.Data> {
  /**
   * Apollo can send this fixed identifier in place of the full document when persisted queries are
   * used, so it must change together with OPERATION_DOCUMENT.
   */
  public override fun id(): String = "df0c7178a03fc7f4abfee23df239c3b502428d1bb7c0b8ce0b31e66dd4dd31c6"

  /**
   * The full text, which includes the UserErrorFragment definition that the operation spreads.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "UpdateUnauthenticatedContactDevice"

  /**
   * Forwards every argument to the generated adapter, which writes contactDeviceUpdateInput as the
   * only variable.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateUnauthenticatedContactDeviceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes one JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateUnauthenticatedContactDeviceMutation_ResponseAdapter.Data.obj()

  /**
   * Selections from the root Mutation type, for the parts of Apollo that walk them, such as a
   * normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateUnauthenticatedContactDeviceMutationSelections.__root).build()

  /**
   * The field is nullable, so a response can carry no result at all; callers must check for null
   * first.
   */
  public data class Data(
    public val updateUnauthenticatedContactDevice: UpdateUnauthenticatedContactDevice?,
  ) : Mutation.Data

  /**
   * Apollo fills onContactDeviceUpdateResult or userErrorFragment only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class UpdateUnauthenticatedContactDevice(
    public val __typename: String,
    public val onContactDeviceUpdateResult: OnContactDeviceUpdateResult?,
    public val userErrorFragment: UserErrorFragment?,
  )

  /**
   * success can be null as well as true or false.
   */
  public data class OnContactDeviceUpdateResult(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * Built on each read; ${'$'} writes a literal $ for the variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUnauthenticatedContactDevice(${'$'}contactDeviceUpdateInput: ContactDeviceUpdateInput!) { updateUnauthenticatedContactDevice(contactDeviceUpdateInput: ${'$'}contactDeviceUpdateInput) { __typename ... on ContactDeviceUpdateResult { success } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
