/*
 * Fetches the screening report comments of one rental application in one GraphQL query keyed only
 * by applicationId. No listing or question layout is requested. serializeVariables writes the
 * single variable, and adapter() decodes the reply into Data, which holds the application's status
 * values and its creditReportComment and backgroundReportComment answers.
 * DeleteCreditReportCommentMutation removes the first of these comments for the same
 * applicationId.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationScreeningReportsAnswersQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationScreeningReportsAnswersQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetApplicationScreeningReportsAnswersQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus

/**
 * The only variable; it fills the rentalApplication id argument.
 */
data class GetApplicationScreeningReportsAnswersQuery(
  val applicationId: String
) : Query<GetApplicationScreeningReportsAnswersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetApplicationScreeningReportsAnswersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the field-level response adapter with obj() so the whole data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = GetApplicationScreeningReportsAnswersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = GetApplicationScreeningReportsAnswersQuerySelections.__root)
  .build()

  /**
   * Unlike the other application queries, Data has no rentalListing field because the document
   * does not select one.
   */
  data class Data(
    val isIpAddressInTheUs: Boolean?,
    val rentalApplicationsBrownoutWarning: String?,
    val rentalApplication: RentalApplication?
  ) : Query.Data

  /**
   * status and applicationStatus are separate enums read from two fields; answers is null when the
   * server sends none.
   */
  data class RentalApplication(
    val id: String?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val answers: Answers?
  )

  /**
   * Both comments are plain nullable strings. After DeleteCreditReportCommentMutation succeeds,
   * creditReportComment is the field expected to come back null.
   */
  data class Answers(
    val id: String?,
    val creditReportComment: String?,
    val backgroundReportComment: String?
  )

  companion object {
    /**
     * Returned by id(); ${'$'} in the document below keeps the GraphQL variable's dollar sign out
     * of Kotlin's template syntax.
     */
    const val OPERATION_ID: String = "b307a168fe223547d74113130acb4ace59a4455ab03aeec34460188140338eb9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetApplicationScreeningReportsAnswers(${'$'}applicationId: ID!) { isIpAddressInTheUs rentalApplicationsBrownoutWarning rentalApplication(id: ${'$'}applicationId) { id status applicationStatus answers { id creditReportComment backgroundReportComment } } }"

    const val OPERATION_NAME: String = "GetApplicationScreeningReportsAnswers"
  }
}
