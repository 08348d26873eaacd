/*
 * Describes a GraphQL query with no arguments that fetches the "your team" view. The response's
 * yourTeamView carries its __typename and a YourTeamModuleFragment, whose shape comes from the
 * chain of fragments in OPERATION_DOCUMENT. That shape covers a module with a title and CTA
 * buttons, plus team-member modules that are either empty cards or member cards with contact
 * buttons, names, info lists, reviews and tags. Because the query takes no arguments, every
 * instance is interchangeable. serializeVariables writes nothing, and equals and hashCode depend
 * only on the class.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetYourTeamViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragment

@StabilityInferred(parameters = 1)
class GetYourTeamViewQuery : Query<GetYourTeamViewQuery.Data> {
    public override fun id(): String = "48b9cb254b0a9265a75431a7bb0b6b0a648f651d03dd3adfc4409fa478f5c082"

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = "GetYourTeamView"

    /**
     * The operation declares no variables, so the writer receives nothing and withDefaultValues
     * has no effect.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * obj() wraps the Data adapter so that it reads the response's "data" object into Data and
     * YourTeamView.
     */
    public override fun adapter(): Adapter<Data> = GetYourTeamViewQuery_ResponseAdapter.Data.obj()

    /**
     * The selections from GetYourTeamViewQuerySelections describe the same field tree as the
     * document, so the two must change together.
     */
    public override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
            .selections(com.galvedex.android.webservices.queries.zggraph.selections.GetYourTeamViewQuerySelections.__root)
            .build()

    /**
     * With no fields to compare, any two GetYourTeamViewQuery instances are equal. The class is
     * final, so the class check matches exactly this type.
     */
    public override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    /**
     * Hashing the class keeps equal instances hashing alike, in step with equals.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    companion object {
        // Fragment definitions follow the query body, and many fragments spread others. For
        // example, NavigationActionFragment pulls in six action fragments. The Modal* fragments
        // form a parallel, smaller set: ModalNavigationActionFragment omits ModalActionFragment
        // and L1NavFragment. Because of this, modal content never spreads the modal fragment
        // again. GraphQL forbids cyclic fragment spreads, so adding ModalActionFragment there
        // would make the document invalid. The arguments imageUrl(format: SVG) and buttons(type:
        // ICON_ONLY) are fixed in the text, and infoList is returned under the alias
        // memberInfoList.
        public val OPERATION_DOCUMENT: String =
            "query GetYourTeamView { yourTeamView { __typename ...YourTeamModuleFragment } }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment StandardModuleButtonFragment on HubStandardModuleButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment DynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...NavigationActionFragment } } } }  fragment YourTeamEmptyCardFragment on YourTeamEmptyCard { backgroundColor benefitsButton { __typename ...StandardModuleButtonFragment } ctaInfo { __typename ...StandardModuleButtonFragment } description { __typename ...DynamicTextFragment } headerText { __typename ...DynamicTextFragment } imageUrl(format: SVG) teamMemberType }  fragment IconOnlyModuleButtonFragment on HubIconOnlyModuleButton { buttonIcon navAction { __typename ...NavigationActionFragment } }  fragment TitleWithPopperFragment on TitleWithPopper { title { __typename ...DynamicTextFragment } popperIcon navAction { __typename ...NavigationActionFragment } }  fragment YourTeamMemberCardFragment on YourTeamMemberCard { contactInfo { description buttons(type: ICON_ONLY) { __typename ...IconOnlyModuleButtonFragment } } fullName { __typename ...DynamicTextFragment } memberInfoList: infoList { __typename ...DynamicTextFragment ...TitleWithPopperFragment } profileImageUrl(format: SVG) profileLinkUrl { __typename ...NavigationActionFragment } metadata { id type hasProfileImage } reviews { label { __typename ...DynamicTextFragment } ratingAltText ratingAverage ratingAverageText } tag { text style } }  fragment YourTeamModuleFragment on YourTeamModule { title showImage key description ctaButtons { __typename ...StandardModuleButtonFragment } teamMemberModules { __typename ...YourTeamEmptyCardFragment ...YourTeamMemberCardFragment } }"
    }

    @StabilityInferred(parameters = 0)
    public data class Data(
        val yourTeamView: YourTeamView,
    ) : Query.Data

    /**
     * Both fields are non-null, so every parsed view carries the module fields. __typename is
     * selected alongside the fragment spread and kept as a plain string.
     */
    @StabilityInferred(parameters = 0)
    public data class YourTeamView(
        public val __typename: String,
        public val yourTeamModuleFragment: YourTeamModuleFragment,
    )
}
