/*
 * Models the TourListPage GraphQL operation for Apollo Kotlin: one required platform variable
 * selects which tour views to load, and the response is nested as Data, then Viewer, then
 * TourViews, then TourList. Variables are written through TourListPageQuery_VariablesAdapter, and
 * the JSON response is read back through TourListPageQuery_ResponseAdapter into these classes.
 * rootField() exposes the same selection tree, starting at the schema's Query type, for Apollo's
 * own use. Every wrapper level is nullable, so callers must null-check viewer, tourViews and
 * tourList in turn before reaching the fragment data.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TourListPageQuery_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourListFragment
import com.galvedex.android.illuminate.zggraph.selections.TourListPageQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/**
 * The platform value is the only input, and it alone decides equality and hashing of query
 * instances.
 */
class TourListPageQuery(
  val platform: TourViewPlatform,
) : Query<TourListPageQuery.Data> {
  /**
   * Operation`TourListPage` composed of `TourListFragment` as a subtype of `TourListView`
   */
  public class Data(
    public val viewer: Viewer?,
  ) : Query.Data {
    /**
     * Field-by-field value equality, so two parsed responses with the same nested content compare
     * equal even when they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (viewer != other.viewer) {
        return false
      }
      return true
    }

    /**
     * A null viewer hashes to 0, which keeps hashing consistent with equals treating two null
     * viewers as equal.
     */
    override fun hashCode(): Int = viewer?.hashCode() ?: 0

    override fun toString(): String = "Data(viewer=${viewer})"
  }

  /**
   * Holds the result of the viewer selection; tourViews stays null when the response carries null
   * at that position.
   */
  public class Viewer(
    public val tourViews: TourViews?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Viewer) {
        return false
      }
      if (tourViews != other.tourViews) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = tourViews?.hashCode() ?: 0

    override fun toString(): String = "Viewer(tourViews=${tourViews})"
  }

  /**
   * Wraps the tourViews(platform:) result; a null tourList here means no list was returned for the
   * requested platform.
   */
  public class TourViews(
    public val tourList: TourList?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TourViews) {
        return false
      }
      if (tourList != other.tourList) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = tourList?.hashCode() ?: 0

    override fun toString(): String = "TourViews(tourList=${tourList})"
  }

  /**
   * Unlike the outer levels, both fields are non-null: the document always asks for __typename
   * next to the TourListFragment spread, so a parsed TourList has both.
   */
  public class TourList(
    public val __typename: String,
    public val tourListFragment: TourListFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TourList) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (tourListFragment != other.tourListFragment) {
        return false
      }
      return true
    }

    /**
     * Combines the two field hashes with the usual 31 multiplier, for example typename hash 2 and
     * fragment hash 5 give 2 * 31 + 5 = 67; large values wrap in Int arithmetic rather than
     * failing.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + tourListFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "TourList(__typename=$__typename, tourListFragment=${tourListFragment})"
  }

  /**
   * Returns a fixed identifier string for this operation, which Apollo can send in place of the
   * full document when automatic persisted queries are enabled; it is stored separately from
   * OPERATION_DOCUMENT, so editing the document text does not change it.
   */
  public override fun id(): String = "47d45e24796ff8e98d43854404e2941232fb2c5da07b662e863a2581bc0a8659"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "TourListPage"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes the platform value into the JSON variables
    // object; withDefaultValues is passed through unchanged.
    TourListPageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Two queries are equal exactly when their platform values are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TourListPageQuery) {
      return false
    }
    if (platform != other.platform) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = platform.hashCode()

  override fun toString(): String = "TourListPageQuery(platform=${platform})"

  /**
   * Wraps the Data response adapter as a JSON object adapter, so parsing begins at the top-level
   * data object.
   */
  public override fun adapter(): Adapter<Data> = TourListPageQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field named data, typed as the schema Query type, with the selections
   * from TourListPageQuerySelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(TourListPageQuerySelections.__root)
    .build()

  public companion object {
    // The operation declares $platform as TourViewPlatform! (non-null), matching the non-nullable
    // constructor property. ${'$'} emits a literal dollar sign so that Kotlin does not treat
    // $platform as string interpolation. All fragment definitions follow the operation in the same
    // string because TourListFragment reaches the others through nested spreads.
    public val OPERATION_DOCUMENT: String =
        "query TourListPage(${'$'}platform: TourViewPlatform!) { viewer { tourViews(platform: ${'$'}platform) { tourList { __typename ...TourListFragment } } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson confirmEventJson } }  fragment TourViewMetadataEventsFragment on TourViewMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewActionFragment on TourViewAction { __typename ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewCTAFragment on TourViewCTA { ctaButton: button { __typename ... on TourViewCTAButton { __typename ... on TourViewPrequalificationButton { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } } ... on TourViewHomeSearchButton { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } icon iconPosition type } } } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewHeadingModuleFragment on TourViewHeading { heading { text } subheading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewModulePhotoFormatFragment on TourViewModulePhotoFormat { lottieResource type url }  fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats { __typename ...TourViewModulePhotoFormatFragment } label }  fragment TourViewHeroImageFragment on TourViewHeroImage { metadata { __typename ...TourViewModuleMetadataEventsFragment } photo { __typename ...TourViewModulePhotoFragment } }  fragment TourViewModuleTagFragment on TourViewModuleTag { appearance content { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } size }  fragment TourViewTourListCardFragment on TourViewTourListCard { action { __typename ...TourViewActionFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } propertyPhoto { __typename ...TourViewModulePhotoFragment } subtitle { __typename ...TmpTextModuleFragment } tag { __typename ...TourViewModuleTagFragment } title { __typename ...TmpTextModuleFragment } }  fragment TourViewListSectionFragment on TourViewTourListSection { callToAction { __typename ...TourViewCTAFragment } heading { __typename ...TourViewHeadingModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } tourCards { __typename ...TourViewTourListCardFragment } }  fragment TourListFragment on TourListView { heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules { __typename ...TourViewCTAFragment ...TourViewHeadingModuleFragment ...TourViewHeroImageFragment ...TourViewListSectionFragment } }"
  }
}
