/*
 * Defines a GraphQL query that requests a finance view, based on three flags and a variant, and
 * the typed result it is parsed into. A caller builds HomeLoansModuleQuery with its variables and
 * hands it to an Apollo client. The client writes the variables through serializeVariables, sends
 * id() or document(), and reads the JSON reply through adapter() into Data. The tree it builds
 * runs from Data to GetFinanceView, then to the ModuleGroup list, then to each Module, whose
 * per-type content sits in FinanceViewModuleFragment. The two Boolean variables also change the
 * query text on the server side through @include and @skip, so they decide which fields can appear
 * in the reply.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansModuleQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansModuleQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.FinanceExperienceVariant

/**
 * Holds the variables for one request and acts as the Apollo operation. Two instances with equal
 * variables are equal and hash alike, so they are treated as the same request.
 */
public class HomeLoansModuleQuery(
  public val includeYourTeam: Boolean,
  public val includeNextStepsModuleCTAButtons: Boolean,
  public val experienceVariant: FinanceExperienceVariant
) : Query<HomeLoansModuleQuery.Data> {
  /**
   * Runs on every construction and reports it to ReaperInternal.logMethodEntry under a fixed
   * constant. Each nested class below does the same in its own init block.
   */
  init {
    ReaperInternal.logMethodEntry(-6884624518389158358L)
  }

  /**
   * Returns a fixed hash string that Apollo can send in place of the full document text, for
   * example as a persisted-query identifier. It has to match the text in OPERATION_DOCUMENT, so
   * the two must change together.
   */
  public override fun id(): String = "95e86c6d1870b884d8d5f3e6f77a0e2de2daf123aa60b30d83d11d74c554669c"

  /**
   * Reads the companion getter, which builds the whole query string again on each call instead of
   * storing it.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "HomeLoansModuleQuery"

  /**
   * Writes includeYourTeam, includeNextStepsModuleCTAButtons and experienceVariant as JSON
   * variables. All three are declared non-null (Boolean!, FinanceExperienceVariant!) in the
   * document, so each one is always sent.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    HomeLoansModuleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter so that it reads a JSON object into a Data instance.
   */
  public override fun adapter(): Adapter<Data> = HomeLoansModuleQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema Query type, together with the selection tree in
   * HomeLoansModuleQuerySelections.__root. Apollo uses this description to store and read the
   * response in its normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(HomeLoansModuleQuerySelections.__root)
    .build()

  /**
   * Compares the three variables in declaration order and stops at the first one that differs.
   * Reference equality is checked first as a shortcut.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeLoansModuleQuery) return false
    if (includeYourTeam != other.includeYourTeam) return false
    if (includeNextStepsModuleCTAButtons != other.includeNextStepsModuleCTAButtons) return false
    if (experienceVariant != other.experienceVariant) return false
    return true
  }

  /**
   * Combines the hashes with multiplier 31. On the JVM, true hashes to 1231 and false to 1237, so
   * (true, false, v) gives (1231*31+1237)*31 + v.hashCode() = 39398*31 + v.hashCode().
   */
  public override fun hashCode(): Int {
    var result = includeYourTeam.hashCode()
    result = result * 31 + includeNextStepsModuleCTAButtons.hashCode()
    result = result * 31 + experienceVariant.hashCode()
    return result
  }

  public override fun toString(): String =
      "HomeLoansModuleQuery(includeYourTeam=$includeYourTeam, includeNextStepsModuleCTAButtons=$includeNextStepsModuleCTAButtons, experienceVariant=$experienceVariant)"

  /**
   * One group of modules under a shared background colour and header. The list and each entry in
   * it may be null, so callers must check both before use.
   */
  public class ModuleGroup(
    public val backgroundColor: String?,
    public val headerText: String?,
    public val modules: List<Module?>?
  ) {
    init {
      ReaperInternal.logMethodEntry(-6264384239194430279L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ModuleGroup) return false
      if (backgroundColor != other.backgroundColor) return false
      if (headerText != other.headerText) return false
      if (modules != other.modules) return false
      return true
    }

    /**
     * Calls hashCode on nullable values, and a null value hashes to 0. A group whose three fields
     * are all null therefore hashes to 0.
     */
    public override fun hashCode(): Int {
      var result = backgroundColor.hashCode()
      result = result * 31 + headerText.hashCode()
      result = result * 31 + modules.hashCode()
      return result
    }

    public override fun toString(): String =
        "ModuleGroup(backgroundColor=$backgroundColor, headerText=$headerText, modules=$modules)"
  }

  /**
   * A single module entry. __typename tells which concrete server type it is, such as
   * FinanceUpsellModule or YourTeamModule. The fields for that type are read from
   * financeViewModuleFragment.
   */
  public class Module(
    public val __typename: String,
    public val financeViewModuleFragment: FinanceViewModuleFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(7496498381266177059L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Module) return false
      if (__typename != other.__typename) return false
      if (financeViewModuleFragment != other.financeViewModuleFragment) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + financeViewModuleFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "Module(__typename=$__typename, financeViewModuleFragment=$financeViewModuleFragment)"
  }

  /**
   * The result of getFinanceView(experienceVariant:). metadata is non-null, while moduleGroups can
   * be absent or contain null groups.
   */
  public class GetFinanceView(
    public val metadata: Metadata,
    public val moduleGroups: List<ModuleGroup?>?
  ) {
    init {
      ReaperInternal.logMethodEntry(7541560436376634397L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetFinanceView) return false
      if (metadata != other.metadata) return false
      if (moduleGroups != other.moduleGroups) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = metadata.hashCode()
      result = result * 31 + moduleGroups.hashCode()
      return result
    }

    public override fun toString(): String = "GetFinanceView(metadata=$metadata, moduleGroups=$moduleGroups)"
  }

  /**
   * Carries only hasLoan, which the schema returns as a non-null Boolean.
   */
  public class Metadata(
    public val hasLoan: Boolean
  ) {
    init {
      ReaperInternal.logMethodEntry(-2765623233405927438L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Metadata) return false
      if (hasLoan != other.hasLoan) return false
      return true
    }

    public override fun hashCode(): Int = hasLoan.hashCode()

    public override fun toString(): String = "Metadata(hasLoan=$hasLoan)"
  }

  /**
   * The top-level response object that the Apollo client returns. getFinanceView is null whenever
   * the server sends null for that field.
   */
  public class Data(
    public val getFinanceView: GetFinanceView?
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(6649168217642342363L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (getFinanceView != other.getFinanceView) return false
      return true
    }

    /**
     * Resolves to 0 when getFinanceView is null, because null values hash to 0.
     */
    public override fun hashCode(): Int = getFinanceView.hashCode()

    public override fun toString(): String = "Data(getFinanceView=$getFinanceView)"
  }

  /**
   * The init block runs once, when the companion object is first initialized, not on each query
   * instance.
   */
  public companion object {
    init {
      ReaperInternal.logMethodEntry(7109563482272730182L)
    }

    public val OPERATION_DOCUMENT: String
      get() = "query HomeLoansModuleQuery(${'$'}includeYourTeam: Boolean!, ${'$'}includeNextStepsModuleCTAButtons: Boolean!, ${'$'}experienceVariant: FinanceExperienceVariant!) { getFinanceView(experienceVariant: ${'$'}experienceVariant) { metadata { hasLoan } moduleGroups { backgroundColor headerText modules { __typename ...FinanceViewModuleFragment } } } }  fragment NavigationActionBaseFragment on HubNavAction { analyticsTag showAbad }  fragment ContactNavActionFragment on HubContactNavAction { __typename value ...NavigationActionBaseFragment }  fragment SavedHomesActionFragment on HubSavedHomesNavAction { __typename url ...NavigationActionBaseFragment }  fragment SignInActionFragment on HubSignInNavAction { __typename ...NavigationActionBaseFragment }  fragment LinkActionFragment on HubUrlNavAction { __typename ctaUrl useInAppBrowser ...NavigationActionBaseFragment urlExperience { __typename ... on HubUrlNavWebViewExperience { ctaUrl } ... on HubUrlNavInAppBrowserExperience { ctaUrl } ... on HubUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } }  fragment ModalNavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment }  fragment ModalDynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...ModalNavigationActionFragment } } } }  fragment ModalInfoBulletsListFragment on HubInfoBulletsList { title infoBullets { icon text { __typename ...ModalDynamicTextFragment } } }  fragment ModalContentFragment on HubModalContent { title body { __typename ...ModalDynamicTextFragment ...ModalInfoBulletsListFragment } }  fragment ModalActionFragment on HubModalNavAction { showAbad analyticsTag content { __typename ...ModalContentFragment } }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }  fragment NavigationActionFragment on HubNavAction { __typename ...ContactNavActionFragment ...SavedHomesActionFragment ...SignInActionFragment ...LinkActionFragment ...ModalActionFragment ...L1NavFragment }  fragment StandardModuleButtonFragment on HubStandardModuleButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment FinanceUpsellModuleFragment on FinanceUpsellModule { header subheader imageUrl(format: SVG) upsellButtonV2 { __typename ...StandardModuleButtonFragment } }  fragment FinanceActivityModuleFragment on FinanceActivityModule { header subheader activityButtonV2 { __typename ...StandardModuleButtonFragment } }  fragment FinanceDividerModuleFragment on FinanceDividerModule { type }  fragment FinanceResourceFragment on FinanceResource { title subtext iconType navAction { __typename ...NavigationActionFragment } }  fragment FinanceDisclaimerFragment on FinanceDisclaimerModule { text }  fragment DynamicTextFragment on HubDynamicText { text textAttributes { __typename tokenIndices { tokenStartIndex tokenEndIndex } ... on HubLinkTextAttribute { isUnderlined navAction { __typename ...NavigationActionFragment } } } }  fragment YourTeamEmptyCardFragment on YourTeamEmptyCard { backgroundColor benefitsButton { __typename ...StandardModuleButtonFragment } ctaInfo { __typename ...StandardModuleButtonFragment } description { __typename ...DynamicTextFragment } headerText { __typename ...DynamicTextFragment } imageUrl(format: SVG) teamMemberType }  fragment IconOnlyModuleButtonFragment on HubIconOnlyModuleButton { buttonIcon navAction { __typename ...NavigationActionFragment } }  fragment TitleWithPopperFragment on TitleWithPopper { title { __typename ...DynamicTextFragment } popperIcon navAction { __typename ...NavigationActionFragment } }  fragment YourTeamMemberCardFragment on YourTeamMemberCard { contactInfo { description buttons(type: ICON_ONLY) { __typename ...IconOnlyModuleButtonFragment } } fullName { __typename ...DynamicTextFragment } memberInfoList: infoList { __typename ...DynamicTextFragment ...TitleWithPopperFragment } profileImageUrl(format: SVG) profileLinkUrl { __typename ...NavigationActionFragment } metadata { id type hasProfileImage } reviews { label { __typename ...DynamicTextFragment } ratingAltText ratingAverage ratingAverageText } tag { text style } }  fragment YourTeamModuleFragment on YourTeamModule { title showImage key description ctaButtons { __typename ...StandardModuleButtonFragment } teamMemberModules { __typename ...YourTeamEmptyCardFragment ...YourTeamMemberCardFragment } }  fragment FinanceOutcomeSummaryModuleFragment on FinanceOutcomeSummaryModule { headerText imageUrl }  fragment ZhlMacStepFragment on ZhlMacStep { status title }  fragment FinanceNextStepsModuleV2Fragment on FinanceNextStepsModuleV2 { headerText title descriptionText: description steps { __typename ...ZhlMacStepFragment } ctaButton @skip(if: ${'$'}includeNextStepsModuleCTAButtons) { __typename ...StandardModuleButtonFragment } ctaButtons @include(if: ${'$'}includeNextStepsModuleCTAButtons) { __typename ...StandardModuleButtonFragment } zhlLoanId }  fragment FinanceViewModuleFragment on FinanceViewModule { __typename ... on FinanceUpsellModule { __typename ...FinanceUpsellModuleFragment } ... on FinanceActivityModule { __typename ...FinanceActivityModuleFragment } ... on FinanceDividerModule { __typename ...FinanceDividerModuleFragment } ... on FinanceResource { __typename ...FinanceResourceFragment } ... on FinanceDisclaimerModule { __typename ...FinanceDisclaimerFragment } ... on YourTeamModule @include(if: ${'$'}includeYourTeam) { __typename ...YourTeamModuleFragment } ... on FinanceOutcomeSummaryModule { __typename ...FinanceOutcomeSummaryModuleFragment } ... on FinanceNextStepsModuleV2 { __typename ...FinanceNextStepsModuleV2Fragment } }"
  }
}
