/*
 * Defines a GraphQL query for the next-steps module of one loan, bundling the operation text, its
 * variables and the shape of the reply. Apollo writes the three constructor values through the
 * variables adapter and sends OPERATION_DOCUMENT or the id. It then reads the reply with the
 * response adapter, guided by the selection tree from rootField. The result lands in Data, whose
 * nextStepsView carries a __typename plus the HomeLoansNextStepsModuleFragment data.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansNextStepsModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansNextStepsModuleQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansNextStepsModuleQuerySelections

/**
 * As a data class, two instances built from the same three values are equal and share a hash code.
 * loanId and supportsL1 become arguments of nextStepsView, while includeNextStepsModuleCTAButtons
 * is read only by directives inside the fragment.
 */
@StabilityInferred(parameters = 1)
data class HomeLoansNextStepsModuleQuery(
  val includeNextStepsModuleCTAButtons: Boolean,
  val loanId: String,
  val supportsL1: Boolean
) : Query<HomeLoansNextStepsModuleQuery.Data> {
  /**
   * Apollo uses this fixed value as the operation id, for example when it sends a persisted query
   * in place of the full document text.
   */
  override fun id(): String = "8aa64fa3028628f36912e1bb471ef5bae986bdb6655318af8b2154550392b58c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HomeLoansNextStepsModuleQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this so the adapter can read all three properties, and forwards withDefaultValues
    // unchanged.
    HomeLoansNextStepsModuleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = HomeLoansNextStepsModuleQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root field "data" of type Query, with the selection tree Apollo walks when it
   * reads the reply field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
      .selections(HomeLoansNextStepsModuleQuerySelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val nextStepsView: NextStepsView
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the fragment is spread on
   * FinanceNextStepsModuleV2, and the type name shows which concrete type came back.
   */
  @StabilityInferred(parameters = 0)
  data class NextStepsView(
    val __typename: String,
    val homeLoansNextStepsModuleFragment: HomeLoansNextStepsModuleFragment
  )

  companion object {
    /**
     * The getter rebuilds the text on each read. ${'$'} yields a literal dollar sign because a
     * bare $ would start a Kotlin string template, so "${'$'}loanId" becomes "$loanId". Every
     * fragment reached through a spread is defined in the text, since GraphQL rejects undefined
     * fragments. The directives make sure exactly one button field is requested: with
     * includeNextStepsModuleCTAButtons true, ctaButton is skipped and the ctaButtons list is
     * included, and with false it is the reverse. The description field is aliased to
     * descriptionText.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansNextStepsModuleQuery(${'$'}includeNextStepsModuleCTAButtons: Boolean!, ${'$'}loanId: String!, ${'$'}supportsL1: Boolean!) { nextStepsView(loanId: ${'$'}loanId, supportsL1: ${'$'}supportsL1) { __typename ...HomeLoansNextStepsModuleFragment } }  fragment ZhlMacStepFragment on ZhlMacStep { status title }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment StandardModuleButtonFragment on HubStandardModuleButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment HomeLoansNextStepsModuleFragment on FinanceNextStepsModuleV2 { headerText title descriptionText: description steps { __typename ...ZhlMacStepFragment } ctaButton @skip(if: ${'$'}includeNextStepsModuleCTAButtons) { __typename ...StandardModuleButtonFragment } ctaButtons @include(if: ${'$'}includeNextStepsModuleCTAButtons) { __typename ...StandardModuleButtonFragment } }"
  }
}
