/*
 * Describes the delete-enrollment mutation to Apollo. encodedSubscriptionEnrollmentId is the only
 * variable, and DeleteEnrollmentMutation_VariablesAdapter writes it. The response adapter builds
 * Data from the answer. The server's answer is typed by __typename, and that type decides whether
 * the success result or the user error message is filled. Callers therefore have to check both
 * nested fields.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.DeleteEnrollmentMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.DeleteEnrollmentMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.selections.DeleteEnrollmentMutationSelections
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment

/**
 * Deletes one enrollment (its encoded subscription enrollment id) of a notification category.
 */
public data class DeleteEnrollmentMutation(
  public val encodedSubscriptionEnrollmentId: String,
) : Mutation<DeleteEnrollmentMutation.Data> {
  public override fun id(): String = "42d4650d190c9f7baf99fa25fa2fe48b8635b2ae65910e04cfea16f2e6803998"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "DeleteEnrollment"

  /**
   * The document declares the variable as ID!, a non-null value, and the constructor's String type
   * already rules out null.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    DeleteEnrollmentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = DeleteEnrollmentMutation_ResponseAdapter.Data.obj()

  /**
   * The selections are tied to the schema's Mutation type so Apollo can place this answer under
   * the root data object.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(DeleteEnrollmentMutationSelections.__root).build()

  /**
   * deleteEnrollment is null when the response has no value for that field.
   */
  public data class Data(
    public val deleteEnrollment: DeleteEnrollment?,
  ) : Mutation.Data

  /**
   * Apollo fills onDeleteEnrollmentResult or userErrorFragment only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class DeleteEnrollment(
    public val __typename: String,
    public val onDeleteEnrollmentResult: OnDeleteEnrollmentResult?,
    public val userErrorFragment: UserErrorFragment?,
  )

  /**
   * success is nullable, so a result whose success is null is distinct from one that says false.
   */
  public data class OnDeleteEnrollmentResult(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * The document holds the mutation together with the UserErrorFragment it spreads. The ${'$'}
     * escapes put a literal dollar sign before the variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteEnrollment(${'$'}encodedSubscriptionEnrollmentId: ID!) { deleteEnrollment(encodedSubscriptionEnrollmentId: ${'$'}encodedSubscriptionEnrollmentId) { __typename ... on DeleteEnrollmentResult { success } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
