/*
 * Describes a GraphQL query, with no variables, that fetches the upsell view and reads its header,
 * subheader, SVG image URL and upsell button through HomeLoansUpsellModuleFragment. The request
 * goes out with id() and document(), and adapter() turns the JSON reply into Data. rootField()
 * exposes the same selection tree for walking the response. It shares every nav-action and modal
 * fragment with the sign-in query, but selects upsellView, imageUrl and upsellButtonV2 instead.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansUpsellModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansUpsellModuleQuerySelections

class HomeLoansUpsellModuleQuery() : Query<HomeLoansUpsellModuleQuery.Data> {
    /**
     * All instances are equal because nothing varies between them; no variables are declared.
     */
    override fun equals(other: Any?): Boolean = other != null && other is HomeLoansUpsellModuleQuery

    /**
     * Matches equals by hashing only the class, so every instance gives one shared value.
     */
    override fun hashCode(): Int = HomeLoansUpsellModuleQuery::class.hashCode()

    /**
     * Fixed operation id tied to OPERATION_DOCUMENT; it has to change together with the query text
     * so the server matches the right operation.
     */
    override fun id(): String = "f43599aa3623cb51223ebc8a60465b81246aa05ae9b8390b7542bc66b50fd7c7"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "HomeLoansUpsellModuleQuery"

    /**
     * Turns the response JSON into Data by using the generated object adapter wrapped by obj().
     */
    override fun adapter(): Adapter<Data> = HomeLoansUpsellModuleQuery_ResponseAdapter.Data.obj()

    /**
     * Root "data" field of the schema's Query type, with the generated selections attached so the
     * response can be traversed field by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).
    selections(HomeLoansUpsellModuleQuerySelections.__root).
    build()

    /**
     * Nothing to write: the operation takes no variables, so the writer stays untouched whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        
    }

    companion object {
        /**
         * Includes the full chain of fragments that HomeLoansUpsellModuleFragment depends on;
         * imageUrl is requested with format SVG, so the returned URL is for that format.
         */
        val OPERATION_DOCUMENT: String
            get() = "query HomeLoansUpsellModuleQuery { upsellView { __typename ...HomeLoansUpsellModuleFragment } }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment StandardModuleButtonFragment on HubStandardModuleButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment HomeLoansUpsellModuleFragment on FinanceUpsellModule { header subheader imageUrl(format: SVG) upsellButtonV2 { __typename ...StandardModuleButtonFragment } }"
    }

    /**
     * upsellView is non-nullable, so a parsed Data always holds an UpsellView.
     */
    data class Data(
        val upsellView: UpsellView
    ) : Query.Data

    /**
     * Pairs the server-reported __typename with the fields selected by
     * HomeLoansUpsellModuleFragment for that same object.
     */
    data class UpsellView(
        val __typename: String,
        val homeLoansUpsellModuleFragment: HomeLoansUpsellModuleFragment
    )
}
