/*
 * Describes one GraphQL query for the Apollo Kotlin runtime. The query object holds the optional
 * list of supported experiences and hands it to a generated variables adapter. The JSON reply goes
 * to a generated response adapter, which builds the nested data classes below. Those classes
 * mirror the selection set of OPERATION_DOCUMENT field for field, and their Kotlin nullability
 * matches where the query allows nulls. Each class passes its own fixed identifier to
 * ReaperInternal.logMethodEntry when it is constructed.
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
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansBuyingPowerModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansBuyingPowerModuleQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerValueLabelFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansBuyingPowerModuleQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSummaryExperience

/**
 * Equality and hashing come from the data class, so two queries with the same supportedExperiences
 * compare equal. Optional lets a caller either leave the variable out or send it, and the list
 * inside Optional may itself be null.
 */
public data class HomeLoansBuyingPowerModuleQuery(
  public val supportedExperiences: Optional<List<BuyingPowerSummaryExperience>?>,
) : Query<HomeLoansBuyingPowerModuleQuery.Data> {
  /**
   * Runs on every construction, before any property is read, and passes its numeric argument
   * through unchanged.
   */
  init {
      ReaperInternal.logMethodEntry(2635376360184276224L)
  }

  /**
   * Fixed hash that identifies the operation, which Apollo can send in place of the full document
   * for persisted queries. It must change whenever OPERATION_DOCUMENT changes, or server lookups
   * by id will no longer match the text.
   */
  override fun `id`(): String = "66657026b184e5cfd97d0ccdc954aa074dd27abd47445d9e8579f6ccfd6b31fa"

  /**
   * Returns the full query text, including the definitions of the fragments it spreads, taken from
   * the companion object.
   */
  override fun `document`(): String = OPERATION_DOCUMENT

  override fun `name`(): String = "HomeLoansBuyingPowerModuleQuery"

  /**
   * Delegates to the generated variables adapter, passing this query and the withDefaultValues
   * flag through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    HomeLoansBuyingPowerModuleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the data object of the
   * response is read into Data.
   */
  override fun `adapter`(): Adapter<Data> = HomeLoansBuyingPowerModuleQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named data of the schema Query type, using the
   * generated selections. Apollo's normalized cache walks this tree to read and write records.
   */
  override fun `rootField`(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(HomeLoansBuyingPowerModuleQuerySelections.__root).build()
  }

  /**
   * The document selects buyingPowerSummaryView and aliases it as buyingPowerSummary, which is why
   * the property name differs from the schema field. The property is declared non-null.
   */
  public data class Data(
    public val buyingPowerSummary: BuyingPowerSummary,
  ) : Query.Data {
    init {
        ReaperInternal.logMethodEntry(-2269660539137209996L)
    }
  }

  /**
   * Only header, price and the two lists are non-null. maxPrice, footer and upsell may be null,
   * and elements of priceDetails and ctaButtons may be null, so callers must handle null entries.
   */
  public data class BuyingPowerSummary(
    public val `header`: String,
    public val `price`: Price,
    public val `maxPrice`: MaxPrice?,
    public val `priceDetails`: List<PriceDetail?>,
    public val `ctaButtons`: List<CtaButton?>,
    public val `footer`: String?,
    public val `upsell`: Upsell?,
  ) {
    init {
        ReaperInternal.logMethodEntry(3275696477193872791L)
    }
  }

  /**
   * __typename is selected beside the fragment spread so the concrete type is known, and the
   * fragment's fields live in buyingPowerValueLabelFragment. Price, MaxPrice and PriceDetail share
   * this shape but are separate types because they come from different fields.
   */
  public data class Price(
    public val `__typename`: String,
    public val `buyingPowerValueLabelFragment`: BuyingPowerValueLabelFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(2834708717269946763L)
    }
  }

  public data class MaxPrice(
    public val `__typename`: String,
    public val `buyingPowerValueLabelFragment`: BuyingPowerValueLabelFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(-4964512752209065626L)
    }
  }

  public data class PriceDetail(
    public val `__typename`: String,
    public val `buyingPowerValueLabelFragment`: BuyingPowerValueLabelFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(4536897965262753840L)
    }
  }

  /**
   * One element of ctaButtons. Its text, type, icon and nav action come from
   * StandardButtonFragment.
   */
  public data class CtaButton(
    public val `__typename`: String,
    public val `standardButtonFragment`: StandardButtonFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(-8855693012334382935L)
    }
  }

  /**
   * Two non-null strings plus exactly one non-null button.
   */
  public data class Upsell(
    public val `body`: String,
    public val `heading`: String,
    public val `ctaButton`: CtaButton1,
  ) {
    init {
        ReaperInternal.logMethodEntry(-497693526773974643L)
    }
  }

  /**
   * Same shape as CtaButton, but generated as its own class because it sits under
   * upsell.ctaButton. The suffix keeps the names unique, and the two types are not
   * interchangeable.
   */
  public data class CtaButton1(
    public val `__typename`: String,
    public val `standardButtonFragment`: StandardButtonFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(-6094250281265933310L)
    }
  }

  /**
   * This init block runs once, when the companion object is first used.
   */
  public companion object {
    init {
        ReaperInternal.logMethodEntry(6692848281818215985L)
    }

    /**
     * Written as a getter rather than a stored value, so the string expression is evaluated on
     * each access. ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string
     * template. After the operation come the definitions of the fragments it uses, directly or
     * through other fragments. For example, BuyingPowerValueLabelFragment reads value twice, under
     * the aliases fullValue and compactValue, with sizeFormat FULL and COMPACT.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query HomeLoansBuyingPowerModuleQuery(${'$'}supportedExperiences: [BuyingPowerSummaryExperience!]) { buyingPowerSummary: buyingPowerSummaryView(supportedExperiences: ${'$'}supportedExperiences) { header price { __typename ...BuyingPowerValueLabelFragment } maxPrice { __typename ...BuyingPowerValueLabelFragment } priceDetails { __typename ...BuyingPowerValueLabelFragment } ctaButtons { __typename ...StandardButtonFragment } footer upsell { body heading ctaButton { __typename ...StandardButtonFragment } } } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }"
  }
}
