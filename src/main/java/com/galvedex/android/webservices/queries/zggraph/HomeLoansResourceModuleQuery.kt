/*
 * Defines a GraphQL query that fetches a list of finance resources, each read through
 * HomeLoansResourceFragment. The single Boolean is written by the variables adapter and passed as
 * the resourceView argument. The reply is read by the response adapter into Data, then into
 * ResourceView, then into one Resource per list entry. The document carries the whole chain of
 * navigation-action fragments that HomeLoansResourceFragment spreads into.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansResourceModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansResourceModuleQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansResourceFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansResourceModuleQuerySelections

/**
 * Data class equality covers buyingPowerExperienceEnabled, so an instance built with true and one
 * built with false are two distinct, unequal queries.
 */
@StabilityInferred(parameters = 1)
data class HomeLoansResourceModuleQuery(
  val buyingPowerExperienceEnabled: Boolean
) : Query<HomeLoansResourceModuleQuery.Data> {
  /**
   * Apollo uses this fixed value as the operation id, which it can send instead of the document
   * text; it is separate from the next-steps query's id.
   */
  override fun id(): String = "08772c29d497191bce10badf414244ae1b124704ab6f11ad5af59f45c3176945"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HomeLoansResourceModuleQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Forwards this so the adapter can write buyingPowerExperienceEnabled under its variable name;
    // withDefaultValues passes through unchanged.
    HomeLoansResourceModuleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = HomeLoansResourceModuleQuery_ResponseAdapter.Data.obj()

  /**
   * The root field "data" carries HomeLoansResourceModuleQuerySelections.__root, the selection
   * tree used when reading the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
      .selections(HomeLoansResourceModuleQuerySelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val resourceView: ResourceView
  ) : Query.Data

  /**
   * resources is a non-null list of non-null entries; an empty list in the reply simply yields no
   * Resource.
   */
  @StabilityInferred(parameters = 0)
  data class ResourceView(
    val resources: List<Resource>
  )

  /**
   * __typename ties the fragment data to the concrete FinanceResource type. Its navAction then
   * resolves to a contact, saved-homes, sign-in, link, modal or L1 action through the matching
   * fragment.
   */
  @StabilityInferred(parameters = 0)
  data class Resource(
    val __typename: String,
    val homeLoansResourceFragment: HomeLoansResourceFragment
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansResourceModuleQuery(${'$'}buyingPowerExperienceEnabled: Boolean!) { resourceView(buyingPowerExperienceEnabled: ${'$'}buyingPowerExperienceEnabled) { resources { __typename ...HomeLoansResourceFragment } } }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment HomeLoansResourceFragment on FinanceResource { title subtext iconType navAction { __typename ...NavigationActionFragment } }"
  }
}
