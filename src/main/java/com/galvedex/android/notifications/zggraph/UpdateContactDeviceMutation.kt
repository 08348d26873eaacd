/*
 * Apollo turns contactDeviceUpdateInput into JSON through the variables adapter and parses the
 * reply into Data through the response adapter. The updateContactDevice result carries its
 * __typename, and that decides whether the success fragment or the user error fragment is filled.
 * UpdateUnauthenticatedContactDeviceMutation takes the same input type and has the same result
 * shape.
 */
package com.galvedex.android.notifications.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notifications.zggraph.adapter.UpdateContactDeviceMutation_ResponseAdapter
import com.galvedex.android.notifications.zggraph.adapter.UpdateContactDeviceMutation_VariablesAdapter
import com.galvedex.android.notifications.zggraph.selections.UpdateContactDeviceMutationSelections
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactDeviceUpdateInput

/**
 * Updates the signed-in user's contact device (push id, channel id, installation id, device type and info).
 */
public data class UpdateContactDeviceMutation(
  public val contactDeviceUpdateInput: ContactDeviceUpdateInput,
) : Mutation<UpdateContactDeviceMutation.Data> {
  /**
   * Apollo can send this fixed identifier in place of the document for persisted queries, so it
   * must stay paired with the exact text of OPERATION_DOCUMENT.
   */
  public override fun id(): String = "58ff1233fbb17c8f6449801a7f3b59ccb1ca96383a809ebbe112a471a6ebe777"

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name Apollo reports for the operation; it matches the one declared in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "UpdateContactDevice"

  /**
   * Delegates to the generated adapter, which writes the one required variable,
   * contactDeviceUpdateInput.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateContactDeviceMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read and write a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateContactDeviceMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree from the root Mutation type, used where Apollo walks selections, such as a
   * normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateContactDeviceMutationSelections.__root).build()

  /**
   * updateContactDevice may be null, and callers must check it before reading success or a user
   * error.
   */
  public data class Data(
    public val updateContactDevice: UpdateContactDevice?,
  ) : Mutation.Data

  /**
   * Apollo fills onContactDeviceUpdateResult or userErrorFragment only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class UpdateContactDevice(
    public val __typename: String,
    public val onContactDeviceUpdateResult: OnContactDeviceUpdateResult?,
    public val userErrorFragment: UserErrorFragment?,
  )

  /**
   * success is a nullable Boolean, so callers must decide how to treat null apart from false.
   */
  public data class OnContactDeviceUpdateResult(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * A getter that builds the string on each read; ${'$'} produces a literal $ for the GraphQL
     * variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateContactDevice(${'$'}contactDeviceUpdateInput: ContactDeviceUpdateInput!) { updateContactDevice(contactDeviceUpdateInput: ${'$'}contactDeviceUpdateInput) { __typename ... on ContactDeviceUpdateResult { success } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
