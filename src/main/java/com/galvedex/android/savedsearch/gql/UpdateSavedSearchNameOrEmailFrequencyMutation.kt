/*
 * Describes the UpdateSavedSearchNameOrEmailFrequency mutation to Apollo. seid is required and is
 * passed to encodedSubscriptionEnrollmentId. savedSearchEmailFrequencyEnum defaults to
 * Optional.Absent, in which case it is left out of the variables. The field returns a bare
 * nullable Boolean, so the reply carries no typed error branch.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.UpdateSavedSearchNameOrEmailFrequencyMutation_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.UpdateSavedSearchNameOrEmailFrequencyMutation_VariablesAdapter
import com.galvedex.android.savedsearch.gql.selections.UpdateSavedSearchNameOrEmailFrequencyMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * Sets the email frequency of one saved search (its encoded subscription enrollment id); the name
 * argument of the field is not sent.
 */
public data class UpdateSavedSearchNameOrEmailFrequencyMutation(
  public val savedSearchEmailFrequencyEnum: Optional<ZessSavedSearchEmailFrequency?> = Optional.Absent,
  public val seid: String,
) : Mutation<UpdateSavedSearchNameOrEmailFrequencyMutation.Data> {
  /**
   * Operation id that Apollo can send in place of the document text.
   */
  public override fun id(): String = "46803a0ab3d0f8151a6651efd8725fffa09189003a24b007366efead9198aa07"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateSavedSearchNameOrEmailFrequency"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Absent leaves savedSearchEmailFrequencyEnum out of the JSON, while Optional.Present(null)
    // writes it as an explicit null, so the two reach the server differently.
    UpdateSavedSearchNameOrEmailFrequencyMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpdateSavedSearchNameOrEmailFrequencyMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateSavedSearchNameOrEmailFrequencyMutationSelections.__root).build()

  /**
   * Only this nullable flag comes back; there is no SavedSearchError fragment in the selection.
   */
  public data class Data(
    public val updateSavedSearchNameOrEmailFrequency: Boolean?,
  ) : Mutation.Data

  public companion object {
    /**
     * The variable savedSearchEmailFrequencyEnum feeds the emailFreq argument. It is nullable in
     * the document, unlike seid, which is declared ID!.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSavedSearchNameOrEmailFrequency(${'$'}savedSearchEmailFrequencyEnum: ZessSavedSearchEmailFrequency, ${'$'}seid: ID!) { updateSavedSearchNameOrEmailFrequency(emailFreq: ${'$'}savedSearchEmailFrequencyEnum, encodedSubscriptionEnrollmentId: ${'$'}seid) }"
  }
}
