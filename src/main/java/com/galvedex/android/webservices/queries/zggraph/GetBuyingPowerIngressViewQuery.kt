/*
 * Describes one GraphQL query operation for the Apollo Kotlin runtime, which fetches the
 * buying-power ingress view and turns the reply into typed Kotlin objects. The query class carries
 * the two optional variables. Apollo calls serializeVariables to write them, sends the text from
 * document() under the name from name(), and decodes the JSON reply through adapter() into Data.
 * Data holds one nullable result whose __typename decides which of its two inline-fragment
 * wrappers is filled, and each wrapper holds a fragment class. rootField() gives the same
 * selection tree in compiled form, which Apollo's normalized cache uses.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerIngressViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerIngressViewQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetBuyingPowerIngressViewQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerIngressSupportedExperiences
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs

/**
 * Both variables default to Optional.Absent, so a call with no arguments is valid. In Apollo an
 * Absent variable is left out of the variables JSON, while Optional.Present(null) sends an
 * explicit null, so the two are not interchangeable. Because this is a data class, two instances
 * with equal variables compare equal.
 */
data class GetBuyingPowerIngressViewQuery(
  val inputs: Optional<BuyingPowerInputs> = Optional.Absent,
  val supportedExperiences: Optional<BuyingPowerIngressSupportedExperiences> = Optional.Absent,
) : Query<GetBuyingPowerIngressViewQuery.Data> {
  /**
   * Returns a constant identifier that is the same for every instance whatever its variables, so
   * it identifies the operation itself rather than a particular call.
   */
  public override fun id(): String = "a941759e5a4d4a2e32f93af9642143f592bb2a4f6bbfa31727c14c587615aff9"

  /**
   * Returns the shared companion text, so every instance sends the same query and only the
   * variables differ between calls.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in the `query GetBuyingPowerIngressView` header of
   * OPERATION_DOCUMENT.
   */
  public override fun name(): String = "GetBuyingPowerIngressView"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Delegates to the generated variables adapter and passes this instance so that it can read
    // inputs and supportedExperiences. The customScalarAdapters and withDefaultValues arguments
    // are forwarded unchanged.
    GetBuyingPowerIngressViewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the reply's data as a JSON
   * object, following the same selections as the document.
   */
  public override fun adapter(): Adapter<Data> = GetBuyingPowerIngressViewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" with the schema's Query type. The type is fully qualified
   * because the simple name Query in this file means the Apollo interface being implemented. Its
   * selections come from the generated __root tree, which mirrors OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvedex.android.webservices.queries.zggraph.type.Query.type).selections(GetBuyingPowerIngressViewQuerySelections.__root).build()

  /**
   * Holds the top-level response, and buyingPowerIngressResult is nullable. The property name
   * comes from the alias `buyingPowerIngressResult: buyingPowerIngressView(...)` in the document,
   * so the JSON key is the alias and not the schema field name.
   */
  public data class Data(
    val buyingPowerIngressResult: BuyingPowerIngressResult?,
  ) : Query.Data

  /**
   * Holds one result whose concrete type is known only at run time through __typename, and the
   * wrapper whose type matches is filled. For example, __typename "BuyingPowerDetailsView" gives a
   * non-null onBuyingPowerDetailsView and a null onBuyingPowerInputCollectionView. A typename
   * matching neither type leaves both wrappers null, so callers must handle that case.
   */
  public data class BuyingPowerIngressResult(
    public val __typename: String,
    public val onBuyingPowerInputCollectionView: OnBuyingPowerInputCollectionView?,
    public val onBuyingPowerDetailsView: OnBuyingPowerDetailsView?,
  )

  /**
   * Is filled when the result is a BuyingPowerInputCollectionView. The fragment field is non-null
   * because the named fragment targets the same type as this type condition, so it always applies
   * here. That fragment carries the prompt groups, the CTA button, the used inputs and the footer.
   */
  public data class OnBuyingPowerInputCollectionView(
    public val __typename: String,
    public val buyingPowerInputCollectionViewFragment: BuyingPowerInputCollectionViewFragment,
  )

  /**
   * Has the same shape for BuyingPowerDetailsView. Its fragment carries the hero, budget, loan
   * terms, about-you and save sections that the document lists.
   */
  public data class OnBuyingPowerDetailsView(
    public val __typename: String,
    public val buyingPowerDetailsViewFragment: BuyingPowerDetailsViewFragment,
  )

  /**
   * Holds the query text shared by all instances.
   */
  public companion object {
    /**
     * Uses a custom getter with no backing field, so each read evaluates the literal. `${'$'}`
     * inserts a literal dollar sign, because a bare $ would start a Kotlin string template. The
     * text declares the operation and then every fragment it uses, directly or through other
     * fragments, since the server receives only this string. In BuyingPowerValueLabelFragment the
     * value field is requested twice, under the aliases fullValue and compactValue with sizeFormat
     * FULL and COMPACT, which is how one label yields both forms.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetBuyingPowerIngressView(${'$'}inputs: BuyingPowerInputs, ${'$'}supportedExperiences: BuyingPowerIngressSupportedExperiences) { buyingPowerIngressResult: buyingPowerIngressView(inputs: ${'$'}inputs, supportedExperiences: ${'$'}supportedExperiences) { __typename ... on BuyingPowerInputCollectionView { __typename ...BuyingPowerInputCollectionViewFragment } ... on BuyingPowerDetailsView { __typename ...BuyingPowerDetailsViewFragment } } }  fragment BuyingPowerChoiceFragment on BuyingPowerChoice { label value }  fragment BuyingPowerLocationPromptFragment on BuyingPowerLocationPrompt { type prompt isOptional placeholder explanation stateChoices { __typename ...BuyingPowerChoiceFragment } stateSelectedChoice { __typename ...BuyingPowerChoiceFragment } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment ZHLTooltipButtonFragment on ZHLTooltipButton { icon title navAction { __typename analyticsTag ...TooltipNavActionFragment } }  fragment BuyingPowerSingleChoicePromptFragment on BuyingPowerSingleChoicePrompt { placeholder explanation isOptional tooltipButton { __typename ...ZHLTooltipButtonFragment } choices { __typename ...BuyingPowerChoiceFragment } selectedChoice { __typename ...BuyingPowerChoiceFragment } }  fragment BuyingPowerCurrencyPromptFragment on BuyingPowerCurrencyPrompt { type prompt explanation isOptional tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { __typename ...ZHLTooltipButtonFragment } value bounds { lowerBound upperBound error icon } }  fragment BuyingPowerPromptGroupFragment on BuyingPowerPromptGroup { title prompts { __typename type prompt ... on BuyingPowerLocationPrompt { __typename ...BuyingPowerLocationPromptFragment } ... on BuyingPowerSingleChoicePrompt { __typename ...BuyingPowerSingleChoicePromptFragment } ... on BuyingPowerCurrencyPrompt { __typename ...BuyingPowerCurrencyPromptFragment } } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput { type value }  fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoiceUsedInput { type value }  fragment BuyingPowerInputCollectionViewFragment on BuyingPowerInputCollectionView { title navigationTitle description futureHomePromptGroup { __typename ...BuyingPowerPromptGroupFragment } financesPromptGroup { __typename ...BuyingPowerPromptGroupFragment } aboutYouPromptGroup { __typename ...BuyingPowerPromptGroupFragment } ctaButton { __typename ...StandardButtonFragment } usedInputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragment } singleChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } } footer }  fragment BuyingPowerUsedInputsFragment on BuyingPowerUsedInputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragment } singleChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } }  fragment BuyingPowerDetailsViewFragment on BuyingPowerDetailsView { navigationTitle inputs { __typename ...BuyingPowerUsedInputsFragment } header { __typename ...BuyingPowerValueLabelFragment } buyAbilityMetadata { hasNegativeOutcome isEnrolled } hero { title price { __typename ...BuyingPowerValueLabelFragment } buyingPower { __typename ...BuyingPowerValueLabelFragment } interestRate { __typename ...BuyingPowerValueLabelFragment } aprRate { __typename ...BuyingPowerValueLabelFragment } dtiMeter { description value ratio color lowerBound upperBound tooltip { __typename ...BuyingPowerTooltipFragment } } educationTooltipButton { __typename ...StandardButtonFragment } cashMeter { description value ratio color lowerBound upperBound tooltip { __typename ...BuyingPowerTooltipFragment } } maxPrice { __typename ...BuyingPowerValueLabelFragment } footerTitle footerDescription } budget { title budgetItems { __typename ...BuyingPowerCurrencyPromptFragment } creditAndDebts { type prompt explanation isOptional tooltipButton { title body ctaButton { __typename ...StandardButtonFragment } } creditConfirmDetails { status label displayType showExperianIcon navAction { __typename ...NavActionFragment } } } error { title description style } editButton { __typename ...StandardButtonFragment } } loanTerms { title maxAmounts { __typename ...BuyingPowerValueLabelFragment } description interestRate { title value subtext icon tooltip { __typename ...BuyingPowerTooltipFragment } } terms { __typename ...BuyingPowerValueLabelFragment } footer ctaButton { __typename ...StandardButtonFragment } } aboutYou { title userInputs { __typename ...BuyingPowerValueLabelFragment } ctaButton { __typename ...StandardButtonFragment } } saveUpsell { heading description ctaButton { __typename ...StandardButtonFragment } footer } saveButtonFooter { ctaButton { __typename ...StandardButtonFragment } footer } editButtonCTA { __typename ...StandardButtonFragment } disclaimer }"
  }
}
