/*
 * Describes a GraphQL query, with no variables, that fetches the sign-in view and reads its
 * header, subheader and sign-in button through HomeLoansSignModuleFragment. The client sends the
 * operation with id() and document(), then parses the JSON reply with adapter() into Data, whose
 * SignInView carries the typename and the fragment's fields. rootField() gives the same selection
 * tree so the response can be walked field by field. Since there are no variables, every instance
 * asks for the same data.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansSignInModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansSignInModuleQuerySelections

class HomeLoansSignInModuleQuery() : Query<HomeLoansSignInModuleQuery.Data> {
    /**
     * Every instance counts as equal to every other because the query has no variables, so any two
     * requests for it are the same request.
     */
    override fun equals(other: Any?): Boolean = other != null && other is HomeLoansSignInModuleQuery

    /**
     * Hashes the class rather than any state, which keeps hashCode consistent with equals: all
     * instances return the same value.
     */
    override fun hashCode(): Int = HomeLoansSignInModuleQuery::class.hashCode()

    /**
     * Fixed operation id that Apollo sends with or instead of the document text, and it pairs with
     * OPERATION_DOCUMENT; keep the two in step whenever the query text changes.
     */
    override fun id(): String = "d9b353ba8da776f948e347357d8137c692fef10e90e17dd0794c464242c029f5"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "HomeLoansSignInModuleQuery"

    /**
     * Parses the response JSON into Data; obj() wraps the generated object adapter so it reads a
     * JSON object.
     */
    override fun adapter(): Adapter<Data> = HomeLoansSignInModuleQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root "data" field, typed as the schema's Query, with the generated selections
     * beneath it; the client uses this tree to walk the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).
    selections(HomeLoansSignInModuleQuerySelections.__root).
    build()

    /**
     * Left empty because the query declares no variables, so nothing is written and
     * withDefaultValues has no effect.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        
    }

    companion object {
        /**
         * Carries every fragment that HomeLoansSignModuleFragment reaches, so the text stands
         * alone; the __typename requests let the parser choose which type-specific fragment
         * (contact, saved homes, sign-in, link, modal or L1 action) applies to each nav action.
         */
        val OPERATION_DOCUMENT: String
            get() = "query HomeLoansSignInModuleQuery { signInView { __typename ...HomeLoansSignModuleFragment } }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment StandardModuleButtonFragment on HubStandardModuleButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment HomeLoansSignModuleFragment on FinanceSignInModule { header subheader signInButton { __typename ...StandardModuleButtonFragment } }"
    }

    /**
     * signInView is non-nullable, so Data is only built when the reply includes that field.
     */
    data class Data(
        val signInView: SignInView
    ) : Query.Data

    /**
     * __typename holds the concrete type the server reports, and homeLoansSignModuleFragment holds
     * the fragment's fields for that same object.
     */
    data class SignInView(
        val __typename: String,
        val homeLoansSignModuleFragment: HomeLoansSignModuleFragment
    )
}
