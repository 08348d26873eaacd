/*
 * Defines the GraphQL query that fetches a buying-power outcome view for the given inputs and
 * supported experiences, in the shape Apollo Kotlin's Query interface expects. Apollo sends the
 * operation text from OPERATION_DOCUMENT and the variables written by serializeVariables, then
 * parses the reply through adapter() into the nested Data, BuyingPowerOutcomeView and the two On*
 * wrapper classes. The wrappers hold generated fragment types and carry no parsing logic of their
 * own. Every class here overrides equals, hashCode and toString by hand over all of its
 * constructor properties, so instances compare by value. The companion object holds the operation
 * document shared by all instances.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerOutcomeViewQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetBuyingPowerOutcomeViewQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetBuyingPowerOutcomeViewQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeExperience
import java.io.IOException

/**
 * Both variables are Apollo Optional values, so a caller can leave a variable out of the request
 * entirely, which is distinct from sending it as null. supportedExperiences can additionally be
 * present with a null list.
 */
class GetBuyingPowerOutcomeViewQuery(
  val inputs: Optional<BuyingPowerInputs>,
  val supportedExperiences: Optional<List<BuyingPowerOutcomeExperience>?>
) : Query<GetBuyingPowerOutcomeViewQuery.Data> {
  init {
    ReaperInternal.logMethodEntry(1289906101202240142L)
  }
  /**
   * Returns a fixed digest string that identifies this operation. It is not computed at runtime,
   * so it does not change when OPERATION_DOCUMENT is edited.
   */
  public override fun id(): String = "1e2f72395863e6d3cce7cb4a7a7bfdd2d11ae194b517f20e19fea3a1685f5b91"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "getBuyingPowerOutcomeView"

  /**
   * Delegates to the generated variables adapter and passes the withDefaultValues flag through
   * unchanged. Any IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetBuyingPowerOutcomeViewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the generated Data response adapter with obj(), which is how Apollo reads a nested JSON
   * object into the Data class.
   */
  public override fun adapter(): Adapter<Data> = GetBuyingPowerOutcomeViewQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root, a field named "data" typed as the schema's Query type with the
   * generated selection tree, so Apollo's normalized cache can walk the result. It must stay in
   * step with OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(GetBuyingPowerOutcomeViewQuerySelections.__root)
    .build()
  }

  /**
   * Two queries are equal only when both Optional wrappers are equal. Absent and Present(null) are
   * different Optional values, so two queries that differ only in that way are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetBuyingPowerOutcomeViewQuery) return false
    if (this.inputs != other.inputs) return false
    if (this.supportedExperiences != other.supportedExperiences) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes as inputs hash times 31 plus the supportedExperiences hash. For
    // example, hashes 2 and 5 give 2*31+5 = 67. This keeps hashCode consistent with equals, which
    // compares the same two fields.
    return inputs.hashCode() * 31 + supportedExperiences.hashCode()
  }

  override fun toString(): String {
    return "GetBuyingPowerOutcomeViewQuery(inputs=$inputs, supportedExperiences=$supportedExperiences)"
  }

  /**
   * Root of a parsed response. It holds the single top-level field the query selects, and that
   * field is declared non-null here.
   */
  class Data(
    val buyingPowerOutcomeView: BuyingPowerOutcomeView
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(7805557841498521338L)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.buyingPowerOutcomeView != other.buyingPowerOutcomeView) return false
      return true
    }

    override fun hashCode(): Int {
      return buyingPowerOutcomeView.hashCode()
    }

    override fun toString(): String {
      return "Data(buyingPowerOutcomeView=$buyingPowerOutcomeView)"
    }
  }

  /**
   * Result of the buyingPowerOutcomeView field. The document requests two inline fragments on this
   * field, one on BuyingPowerOutcomeView and one on BuyingPowerDetailsErrorView, so each fragment
   * property is nullable. Callers must handle either property being null and read __typename to
   * know which concrete type the server returned.
   */
  class BuyingPowerOutcomeView(
    val __typename: String,
    val onBuyingPowerOutcomeView: OnBuyingPowerOutcomeView?,
    val onBuyingPowerDetailsErrorView: OnBuyingPowerDetailsErrorView?
  ) {
    init {
      ReaperInternal.logMethodEntry(-7332146696681055671L)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // This null check is already covered by the is-check that follows, because null is never an
      // instance of BuyingPowerOutcomeView.
      if (other == null) return false
      if (other !is BuyingPowerOutcomeView) return false
      val o_buyingPowerOutcomeView = other
      if (this.__typename != o_buyingPowerOutcomeView.__typename) return false
      if (this.onBuyingPowerOutcomeView != o_buyingPowerOutcomeView.onBuyingPowerOutcomeView) return false
      if (this.onBuyingPowerDetailsErrorView != o_buyingPowerOutcomeView.onBuyingPowerDetailsErrorView) return false
      return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null fragment contributes 0.
     * With both fragments null the result is the __typename hash times 961. With only the first
     * fragment set at hash 7, it is (typenameHash*31+7)*31.
     */
    override fun hashCode(): Int {
      var result: Int = __typename.hashCode()
      result = result * 31
      result = result +
      (onBuyingPowerOutcomeView?.hashCode() ?: 0)
      result = result * 31
      result = result +
      (onBuyingPowerDetailsErrorView?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "BuyingPowerOutcomeView(__typename=$__typename, onBuyingPowerOutcomeView=$onBuyingPowerOutcomeView, onBuyingPowerDetailsErrorView=$onBuyingPowerDetailsErrorView)"
    }
  }

  /**
   * Wrapper used when the returned object is a BuyingPowerOutcomeView. It pairs the repeated
   * __typename with the generated BuyingPowerOutcomeViewFragment, which holds the selected fields.
   */
  class OnBuyingPowerOutcomeView(
    val __typename: String,
    val buyingPowerOutcomeViewFragment: BuyingPowerOutcomeViewFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(-546327053961254129L)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      if (other !is OnBuyingPowerOutcomeView) return false
      val o_buyingPowerOutcomeViewFragment = other
      if (this.__typename != o_buyingPowerOutcomeViewFragment.__typename) return false
      if (this.buyingPowerOutcomeViewFragment != o_buyingPowerOutcomeViewFragment.buyingPowerOutcomeViewFragment) return false
      return true
    }

    /**
     * Same 31-based fold as the parent class, but with no null branch because the fragment
     * property is non-null.
     */
    override fun hashCode(): Int {
      var result: Int = __typename.hashCode()
      result = result * 31
      result = result +
      buyingPowerOutcomeViewFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnBuyingPowerOutcomeView(__typename=$__typename, buyingPowerOutcomeViewFragment=$buyingPowerOutcomeViewFragment)"
    }
  }

  /**
   * Wrapper used when the returned object is a BuyingPowerDetailsErrorView. It carries the
   * generated BuyingPowerDetailsErrorViewFragment, whose selection includes title, heading,
   * reasons, the used inputs and a CTA button.
   */
  class OnBuyingPowerDetailsErrorView(
    val __typename: String,
    val buyingPowerDetailsErrorViewFragment: BuyingPowerDetailsErrorViewFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(7780694055885412753L)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      if (other !is OnBuyingPowerDetailsErrorView) return false
      val o_buyingPowerDetailsErrorViewFragment = other
      if (this.__typename != o_buyingPowerDetailsErrorViewFragment.__typename) return false
      if (this.buyingPowerDetailsErrorViewFragment != o_buyingPowerDetailsErrorViewFragment.buyingPowerDetailsErrorViewFragment) return false
      return true
    }

    /**
     * Hash is the __typename hash times 31 plus the fragment's hash, matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
      var result: Int = __typename.hashCode()
      result = result * 31
      result = result +
      buyingPowerDetailsErrorViewFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnBuyingPowerDetailsErrorView(__typename=$__typename, buyingPowerDetailsErrorViewFragment=$buyingPowerDetailsErrorViewFragment)"
    }
  }

  /**
   * Shared by every instance of the query, so the document text is not stored per object.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(-1863312857048793532L)
    }

    /**
     * Exposed through a getter that returns the same string literal on each call. document() reads
     * it, and it is the text Apollo sends when the operation is transmitted as a full query.
     */
    val OPERATION_DOCUMENT: String
      get() {
        // The escaped dollar signs keep $inputs and $supportedExperiences as GraphQL variable
        // references instead of Kotlin string templates. Each fragment spread in the operation
        // must be defined once in this string, including nested ones such as
        // StandardButtonFragment and NavActionFragment, or the server will reject the document.
        // Field aliases like fullValue and compactValue, which request the same value field with
        // different sizeFormat arguments, must also match the generated selections and adapters.
        // Any edit here therefore has to be mirrored in those generated types.
        return "query getBuyingPowerOutcomeView(\$inputs: BuyingPowerInputs, \$supportedExperiences: [BuyingPowerOutcomeExperience!]) { buyingPowerOutcomeView(inputs: \$inputs, supportedExperiences: \$supportedExperiences) { __typename ... on BuyingPowerOutcomeView { __typename ...BuyingPowerOutcomeViewFragment } ... on BuyingPowerDetailsErrorView { __typename ...BuyingPowerDetailsErrorViewFragment } } }  fragment BuyingPowerCurrencyUsedInputFragment on BuyingPowerCurrencyUsedInput { type value }  fragment BuyingPowerSingleChoiceUsedInputFragment on BuyingPowerSingleChoiceUsedInput { type value }  fragment BuyingPowerUsedInputsFragment on BuyingPowerUsedInputs { currencyInputs { __typename ...BuyingPowerCurrencyUsedInputFragment } singleChoiceInputs { __typename ...BuyingPowerSingleChoiceUsedInputFragment } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment BuyingPowerOutcomeViewFragment on BuyingPowerOutcomeView { navigationTitle inputs { __typename ...BuyingPowerUsedInputsFragment } hero { heading maxPrice { __typename ...BuyingPowerValueLabelFragment } maxMonthlyPayment { __typename ...BuyingPowerValueLabelFragment } showsEnrollmentImage enrollmentHeading enrollmentBody } budget { heading breakdown { heading staticItems { __typename ...BuyingPowerValueLabelFragment } feedback } ctaButton { __typename ...StandardButtonFragment } byline bylineIcon } footer { ctaButton { __typename ...StandardButtonFragment } footer } }  fragment BuyingPowerDetailsErrorViewFragment on BuyingPowerDetailsErrorView { title heading reasons { label description } inputs { __typename ...BuyingPowerUsedInputsFragment } ctaButton { __typename ...StandardButtonFragment } }"
      }
  }
}
