package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerInputCollectionViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerInputCollectionViewQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetBuyingPowerInputCollectionViewQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputCollectionExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs

/**
 * Each Optional variable has three states. Absent leaves the variable out of the request,
 * Present(null) sends an explicit null, and Present(value) sends the value.
 */
@StabilityInferred(parameters = 0)
data class GetBuyingPowerInputCollectionViewQuery(
  val inputs: Optional<BuyingPowerInputs?>,
  val supportedExperiences: Optional<List<BuyingPowerInputCollectionExperience>?>
) : Query<GetBuyingPowerInputCollectionViewQuery.Data> {
  /**
   * Identifies this exact operation text. It must change whenever OPERATION_DOCUMENT changes, or
   * any lookup by id will resolve to a different document than the one the adapters parse.
   */
  override fun id(): String = "d483a383bc02c78d687621559348c50116364b5ec65b19399c8ec5f6bbc507ff"

  /**
   * This is the full text, including every fragment the selection set spreads. Omitting a fragment
   * definition would make the server reject the operation.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must equal the operation name declared in OPERATION_DOCUMENT ("query
   * GetBuyingPowerInputCollectionView").
   */
  override fun name(): String = "GetBuyingPowerInputCollectionView"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent variables are not written. withDefaultValues only controls whether schema defaults
    // are emitted for them.
    GetBuyingPowerInputCollectionViewQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field adapter so that Data is read from, and written to, a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetBuyingPowerInputCollectionViewQuery_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the imported Query here is Apollo's interface, not the
   * schema's root Query type. The selections tree must mirror the document so that cached reads
   * and writes cover the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(GetBuyingPowerInputCollectionViewQuerySelections.__root)
    .build()

  /**
   * The property name comes from the alias "buyingPowerInputCollection:" in the document, not from
   * the schema field buyingPowerInputCollectionView.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val buyingPowerInputCollection: BuyingPowerInputCollection
  ) : Query.Data

  /**
   * __typename is the concrete server type. The inline fragment below is keyed on
   * BuyingPowerInputCollectionView.
   */
  @StabilityInferred(parameters = 0)
  data class BuyingPowerInputCollection(
    val __typename: kotlin.String,
    val onBuyingPowerInputCollectionView: OnBuyingPowerInputCollectionView
  )

  /**
   * The fields of the spread fragment are held in buyingPowerInputCollectionViewFragment rather
   * than copied onto this class.
   */
  @StabilityInferred(parameters = 0)
  data class OnBuyingPowerInputCollectionView(
    val __typename: kotlin.String,
    val buyingPowerInputCollectionViewFragment: BuyingPowerInputCollectionViewFragment
  )

  /**
   * In the document, "\$" keeps Kotlin from reading $inputs and $supportedExperiences as string
   * templates. Removing the backslash would break the GraphQL variable names.
   */
  companion object {
    /**
     * The minimized GraphQL document of this operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBuyingPowerInputCollectionView(\$inputs: BuyingPowerInputs, \$supportedExperiences: [BuyingPowerInputCollectionExperience!]) { buyingPowerInputCollection: buyingPowerInputCollectionView(inputs: \$inputs, supportedExperiences: \$supportedExperiences) { __typename ... on BuyingPowerInputCollectionView { __typename ...BuyingPowerInputCollectionViewFragment } } }  fragment BuyingPowerChoiceFragment on BuyingPowerChoice { label value }  fragment BuyingPowerLocationPromptFragment on BuyingPowerLocationPrompt { type prompt isOptional placeholder explanation stateChoices { __typename ...BuyingPowerChoiceFragment } stateSelectedChoice { __typename ...BuyingPowerChoiceFragment } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment ZHLTooltipButtonFragment on ZHLTooltipButton { icon title navAction { __typename analyticsTag ...TooltipNavActionFragment } }  fragment BuyingPowerSingleChoicePromptFragment on BuyingPowerSingleChoicePrompt { placeholder explanation isOptional tooltipButton { __typename ...ZHLTooltipButtonFragment } choices { __typename ...BuyingPowerChoiceFragment } selectedChoice { __typename ...BuyingPowerChoiceFragment } }  fragment BuyingPowerCurrencyPromptFragment on BuyingPowerCurrencyPrompt { type prompt explanation isOptional tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { __typename ...ZHLTooltipButtonFragment } value bounds { lowerBound upperBound error icon } }  fragment BuyingPowerPromptGroupFragment on BuyingPowerPromptGroup { title prompts { __typename type prompt ... on BuyingPowerLocationPrompt { __typename ...BuyingPowerLocationPromptFragment } ... on BuyingPowerSingleChoicePrompt { __typename ...BuyingPowerSingleChoicePromptFragment } ... on BuyingPowerCurrencyPrompt { __typename ...BuyingPowerCurrencyPromptFragment } } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput { type value }  fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoiceUsedInput { type value }  fragment BuyingPowerInputCollectionViewFragment on BuyingPowerInputCollectionView { title navigationTitle description futureHomePromptGroup { __typename ...BuyingPowerPromptGroupFragment } financesPromptGroup { __typename ...BuyingPowerPromptGroupFragment } aboutYouPromptGroup { __typename ...BuyingPowerPromptGroupFragment } ctaButton { __typename ...StandardButtonFragment } usedInputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragment } singleChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } } footer }"

  }
}
