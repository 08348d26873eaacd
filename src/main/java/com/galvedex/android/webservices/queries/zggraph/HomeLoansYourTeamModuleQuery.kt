/*
 * Sends one fixed GraphQL query, with no variables, for the your-team module and parses the reply.
 * Apollo sends the companion's document text or the constant id, writes no variables, and reads
 * the JSON reply into Data through the adapter from adapter(). Data holds a single YourTeamView
 * that carries its type name and a YourTeamModuleFragment. rootField ties the same shape to the
 * generated selections and to the schema's Query type. Nothing varies between instances, so they
 * are all equal and interchangeable.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansYourTeamModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansYourTeamModuleQuerySelections

@StabilityInferred(parameters = 1)
class HomeLoansYourTeamModuleQuery : Query<HomeLoansYourTeamModuleQuery.Data> {
    /**
     * Equality rests on the class alone, since with no variables there is nothing else to compare:
     * any two instances are equal, and null or any other type never is.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == HomeLoansYourTeamModuleQuery::class.java

    /**
     * Hashes the KClass so every instance shares one hash, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = HomeLoansYourTeamModuleQuery::class.hashCode()

    /**
     * A fixed identifier for the operation, the same for every instance because the query takes no
     * inputs.
     */
    override fun id(): String = "6597002a8ffacc0e0adafd703225a91e4e23431c7ac12c829b0292f85cd86b13"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    override fun name(): String = "HomeLoansYourTeamModuleQuery"

    /**
     * The document declares no variables, so nothing is written and the writer is left untouched,
     * whatever withDefaultValues says.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = HomeLoansYourTeamModuleQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the compiled selection tree at a field named data of the schema's Query type, with
     * child selections taken from HomeLoansYourTeamModuleQuerySelections.__root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.Companion.type,
        ).selections(HomeLoansYourTeamModuleQuerySelections.__root)
            .build()

    /**
     * yourTeamView is declared non-null, so a built Data always carries a YourTeamView.
     */
    data class Data(
        val yourTeamView: YourTeamView,
    ) : Query.Data

    /**
     * The document spreads YourTeamModuleFragment directly on yourTeamView, and the fragment field
     * here is non-null; __typename holds the concrete type the server returned.
     */
    data class YourTeamView(
        val __typename: String,
        val yourTeamModuleFragment: YourTeamModuleFragment,
    )

    companion object {
        /**
         * Holds the operation followed by every fragment it reaches, directly or through other
         * fragments, because each spread fragment must be defined in the same document.
         * ModalNavigationActionFragment repeats NavigationActionFragment but leaves out
         * ModalActionFragment and L1NavFragment. NavigationActionFragment leads through
         * ModalActionFragment, ModalContentFragment and ModalDynamicTextFragment back to a nav
         * action, and GraphQL rejects fragment spreads that form a cycle.
         */
        val OPERATION_DOCUMENT: String
            get() = "query HomeLoansYourTeamModuleQuery { yourTeamView { __typename ...YourTeamModuleFragment } }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment StandardModuleButtonFragment on HubStandardModuleButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment DynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...NavigationActionFragment } } } }  fragment YourTeamEmptyCardFragment on YourTeamEmptyCard { backgroundColor benefitsButton { __typename ...StandardModuleButtonFragment } ctaInfo { __typename ...StandardModuleButtonFragment } description { __typename ...DynamicTextFragment } headerText { __typename ...DynamicTextFragment } imageUrl(format: SVG) teamMemberType }  fragment IconOnlyModuleButtonFragment on HubIconOnlyModuleButton { buttonIcon navAction { __typename ...NavigationActionFragment } }  fragment TitleWithPopperFragment on TitleWithPopper { title { __typename ...DynamicTextFragment } popperIcon navAction { __typename ...NavigationActionFragment } }  fragment YourTeamMemberCardFragment on YourTeamMemberCard { contactInfo { description buttons(type: ICON_ONLY) { __typename ...IconOnlyModuleButtonFragment } } fullName { __typename ...DynamicTextFragment } memberInfoList: infoList { __typename ...DynamicTextFragment ...TitleWithPopperFragment } profileImageUrl(format: SVG) profileLinkUrl { __typename ...NavigationActionFragment } metadata { id type hasProfileImage } reviews { label { __typename ...DynamicTextFragment } ratingAltText ratingAverage ratingAverageText } tag { text style } }  fragment YourTeamModuleFragment on YourTeamModule { title showImage key description ctaButtons { __typename ...StandardModuleButtonFragment } teamMemberModules { __typename ...YourTeamEmptyCardFragment ...YourTeamMemberCardFragment } }"
    }
}
