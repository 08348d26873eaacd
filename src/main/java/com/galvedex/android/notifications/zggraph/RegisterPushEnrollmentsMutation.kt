/*
 * Apollo writes registerPushEnrollmentsInput through the variables adapter, sends the operation,
 * and parses the response into Data through the response adapter. The only selection is the
 * registerPushEnrollments field, whose __typename decides which of the fragment fields is set.
 * Callers read success from onPushEnrollmentRegisterResult, or a message from userErrorFragment.
 */
package com.galvedex.android.notifications.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notifications.zggraph.adapter.RegisterPushEnrollmentsMutation_ResponseAdapter
import com.galvedex.android.notifications.zggraph.adapter.RegisterPushEnrollmentsMutation_VariablesAdapter
import com.galvedex.android.notifications.zggraph.selections.RegisterPushEnrollmentsMutationSelections
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.webservices.queries.zggraph.type.RegisterPushEnrollmentsInput

/**
 * Registers the device's push enrollments for this app (app, app version and platform).
 */
public data class RegisterPushEnrollmentsMutation(
  public val registerPushEnrollmentsInput: RegisterPushEnrollmentsInput,
) : Mutation<RegisterPushEnrollmentsMutation.Data> {
  /**
   * Apollo can send this fixed identifier in place of the document when persisted queries are in
   * use, so it belongs to OPERATION_DOCUMENT's exact text.
   */
  public override fun id(): String = "ec9aa5f5348b98972e67fe111ecf0855a3b635546f26dd703d4cc003d42221db"

  /**
   * The text includes the UserErrorFragment definition, because the operation spreads that
   * fragment and the server needs both.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name inside OPERATION_DOCUMENT.
   */
  public override fun name(): String = "RegisterPushEnrollments"

  /**
   * Passes all arguments unchanged to the generated adapter, which writes the single non-null
   * variable.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    RegisterPushEnrollmentsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = RegisterPushEnrollmentsMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from the root Mutation type, for the parts of Apollo that walk
   * selections, such as a normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(RegisterPushEnrollmentsMutationSelections.__root).build()

  /**
   * registerPushEnrollments is nullable; callers must handle a null field before looking at the
   * fragments.
   */
  public data class Data(
    public val registerPushEnrollments: RegisterPushEnrollments?,
  ) : Mutation.Data

  /**
   * Apollo fills onPushEnrollmentRegisterResult or userErrorFragment only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class RegisterPushEnrollments(
    public val __typename: String,
    public val onPushEnrollmentRegisterResult: OnPushEnrollmentRegisterResult?,
    public val userErrorFragment: UserErrorFragment?,
  )

  /**
   * success is nullable, so null is a third outcome besides true and false.
   */
  public data class OnPushEnrollmentRegisterResult(
    public val success: Boolean?,
  )

  public companion object {
    /**
     * Built on each access; the $ in the text is written as ${'$'} so Kotlin does not treat it as
     * a template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RegisterPushEnrollments(${'$'}registerPushEnrollmentsInput: RegisterPushEnrollmentsInput!) { registerPushEnrollments(registerPushEnrollmentsInput: ${'$'}registerPushEnrollmentsInput) { __typename ... on PushEnrollmentRegisterResult { success } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
