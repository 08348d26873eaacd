/*
 * Fetches a listing's question layout together with the income section of one rental application.
 * The income section covers current incomes with their documents, the employer for employment
 * income, past jobs and custom answers. serializeVariables writes listingAlias as the
 * rentalListing id and applicationId as the rentalApplication id. adapter() decodes the reply into
 * nested data classes rooted at Data. Its listing half has the same shape as in the other
 * application queries, but these are separate classes and cannot be passed between them.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationIncomeHistoryQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationIncomeHistoryQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetApplicationIncomeHistoryQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType

data class GetApplicationIncomeHistoryQuery(
  val listingAlias: String,
  val applicationId: String
) : Query<GetApplicationIncomeHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetApplicationIncomeHistoryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-level adapter so that the whole data object becomes one Data instance.
   */
  override fun adapter(): Adapter<Data> = GetApplicationIncomeHistoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = GetApplicationIncomeHistoryQuerySelections.__root)
  .build()

  /**
   * Any of the four top-level values may be null; callers must check rentalApplication and then
   * answers before reaching the income lists.
   */
  data class Data(
    val isIpAddressInTheUs: Boolean?,
    val rentalApplicationsBrownoutWarning: String?,
    val rentalListing: RentalListing?,
    val rentalApplication: RentalApplication?
  ) : Query.Data

  data class RentalListing(
    val id: String?,
    val listingAlias: String?,
    val questionMeta: QuestionMeta?
  )

  data class QuestionMeta(
    val categories: List<Category?>?
  )

  data class Category(
    val id: String?,
    val pages: List<Page?>?
  )

  data class Page(
    val id: String?,
    val questions: List<Question?>?
  )

  data class Question(
    val __typename: String,
    val id: String?,
    val answerType: AnswerType?,
    val onRadioQuestion: OnRadioQuestion?
  )

  data class OnRadioQuestion(
    val choices: List<Choice?>?,
    val help: String?,
    val label: String?
  )

  data class Choice(
    val label: String?,
    val value: String?
  )

  data class RentalApplication(
    val id: String?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val answers: Answers?
  )

  /**
   * currentIncomes and pastJobs come from separate fields. Their ids are the values
   * DeleteCurrentIncomeMutation and DeletePastJobMutation take, the first alone and the second
   * together with applicationId.
   */
  data class Answers(
    val id: String?,
    val currentIncomes: List<CurrentIncome?>?,
    val pastJobs: List<PastJob?>?,
    val customAnswers: List<CustomAnswer?>?
  )

  /**
   * __typename names the concrete income type. onEmploymentIncome is set only when it is
   * EmploymentIncome, while type is the IncomeType enum read as an ordinary field. amount is Any?,
   * so its runtime type must be checked before arithmetic or display.
   */
  data class CurrentIncome(
    val __typename: String,
    val id: String?,
    val isVerified: Boolean?,
    val title: String?,
    val amount: Any?,
    val documents: List<Document?>?,
    val type: IncomeType?,
    val note: String?,
    val onEmploymentIncome: OnEmploymentIncome?
  )

  /**
   * editorUrl, expirationDateTime and previewUrl are typed Any?, not String, so each needs a type
   * check before use.
   */
  data class Document(
    val id: String?,
    val editorUrl: Any?,
    val expirationDateTime: Any?,
    val fileName: String?,
    val previewUrl: Any?
  )

  /**
   * Employer and startDate sit inside the EmploymentIncome fragment; other income types have
   * neither in this selection.
   */
  data class OnEmploymentIncome(
    val employer: Employer?,
    val startDate: Any?
  )

  /**
   * email and phone are Any?, unlike organization and name, so only the latter two can be read as
   * strings directly.
   */
  data class Employer(
    val organization: String?,
    val name: String?,
    val email: Any?,
    val phone: Any?
  )

  /**
   * Past jobs have no type fragments: employer, startDate and endDate are plain fields, and both
   * dates are typed Any?.
   */
  data class PastJob(
    val id: String?,
    val title: String?,
    val employer: Employer1?,
    val startDate: Any?,
    val endDate: Any?
  )

  /**
   * Same fields as Employer but a distinct class, because it is selected under pastJobs rather
   * than under the employment fragment; values of the two types are not interchangeable.
   */
  data class Employer1(
    val organization: String?,
    val name: String?,
    val email: Any?,
    val phone: Any?
  )

  /**
   * onBooleanAnswer is null unless __typename is BooleanAnswer.
   */
  data class CustomAnswer(
    val __typename: String,
    val id: String?,
    val onBooleanAnswer: OnBooleanAnswer?
  )

  data class OnBooleanAnswer(
    val value: Boolean?
  )

  companion object {
    // Returned by id(); each ${'$'} in the document text below is a literal dollar sign, not a
    // Kotlin template.
    const val OPERATION_ID: String = "ec6fc1516a84f5f5efa70869496cb6e2ff8da289ee373f56edf15a53fe4a1efe"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetApplicationIncomeHistory(${'$'}listingAlias: ID!, ${'$'}applicationId: ID!) { isIpAddressInTheUs rentalApplicationsBrownoutWarning rentalListing(id: ${'$'}listingAlias) { id listingAlias questionMeta { categories { id pages { id questions { __typename id answerType ... on RadioQuestion { choices { label value } help label } } } } } } rentalApplication(id: ${'$'}applicationId) { id status applicationStatus answers { id currentIncomes { __typename id isVerified title amount documents { id editorUrl expirationDateTime fileName previewUrl } type note ... on EmploymentIncome { employer { organization name email phone } startDate } } pastJobs { id title employer { organization name email phone } startDate endDate } customAnswers { __typename id ... on BooleanAnswer { value } } } } }"

    const val OPERATION_NAME: String = "GetApplicationIncomeHistory"
  }
}
