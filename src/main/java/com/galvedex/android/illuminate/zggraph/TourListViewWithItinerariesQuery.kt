/*
 * Defines one GraphQL query that fetches, for a single platform value, both the tour list and the
 * tour itineraries view under the viewer, along with the typed objects its response is read into.
 * The query object supplies the operation text, a fixed id and a name. It hands variable writing
 * and response reading to separate variables and response adapters, while rootField ties the same
 * selection tree to Query.type. A response becomes a Data holding a Viewer, which branches into
 * TourViews/TourList and into TourItinerariesView with its Heading, Metadata and Modules; each
 * leaf wraps a __typename plus one fragment object. All nested classes use value equality over
 * their fields, and the query itself is equal by platform alone.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.adapter.TourListViewWithItinerariesQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TourListViewWithItinerariesQuery_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.MyAgentSummaryFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourListFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.selections.TourListViewWithItinerariesQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

import java.io.IOException

/**
 * Holds the operation's one variable. platform is non-null here to match the TourViewPlatform!
 * declaration in the document, and the same value feeds both the tourViews and tourItinerariesView
 * arguments.
 */
class TourListViewWithItinerariesQuery(
  val platform: TourViewPlatform,
) : Query<TourListViewWithItinerariesQuery.Data> {
  /**
   * Runs on every construction, before any method can be called, and passes the same constant that
   * the companion's init also logs.
   */
  init {
    ReaperInternal.logMethodEntry(-4930948029610396414L)
  }

  /**
   * Returns a fixed string that does not depend on platform, so every instance reports the same id
   * whatever its variables.
   */
  override fun id(): String = "4486d0bd23e36cacb951037421a266e44ccd7957b99598aeac2bd24cd625113f"

  /**
   * The text comes from the companion getter; the $platform declared inside it is the only
   * variable that text references, and it is the one serializeVariables writes.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "TourListViewWithItineraries"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    TourListViewWithItinerariesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter so that it reads a whole JSON object into a Data.
   */
  override fun adapter(): Adapter<Data> = TourListViewWithItinerariesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type, with its
   * subfields taken from the selections object rather than reparsed from OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
    name = "data", type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(TourListViewWithItinerariesQuerySelections.__root)
    .build()
  }

  /**
   * Identity short-circuits first; otherwise two queries are equal exactly when their platform
   * values are equal, so the same query built twice with one platform compares equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is TourListViewWithItinerariesQuery &&
        platform == other.platform
  }

  /**
   * Uses only platform, matching equals, so equal queries always hash alike.
   */
  override fun hashCode(): Int = platform.hashCode()

  override fun toString(): String = "TourListViewWithItinerariesQuery(platform=$platform)"

  /**
   * Wraps the itineraries heading: __typename comes from the response and the text content lives
   * in the fragment object. Both are non-null, so a heading present in the response must carry
   * both.
   */
  class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    /**
     * Logs on each instance; the companion below logs the same constant once, when the class is
     * first initialized.
     */
    init {
      ReaperInternal.logMethodEntry(4213340445476921737L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(4213340445476921737L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Heading && this.__typename == other.__typename && this.tmpTextModuleFragment ==
          other.tmpTextModuleFragment
    }

    /**
     * For __typename hash t and fragment hash f the result is 31*t + f; Int arithmetic wraps on
     * overflow rather than failing.
     */
    override fun hashCode(): Int = 31 * this.__typename.hashCode() +
        this.tmpTextModuleFragment.hashCode()

    override fun toString(): String = "Heading(__typename=${this.__typename}, tmpTextModuleFragment=${this.tmpTextModuleFragment})"
  }

  /**
   * Groups the itineraries part of the viewer. Unlike its children it has no __typename, and each
   * of its three parts is nullable, so an absent heading, metadata or modules object leaves just
   * that field null.
   */
  class TourItinerariesView(
    val heading: Heading?,
    val metadata: Metadata?,
    val modules: Modules?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2625246426529790828L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(-2625246426529790828L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is TourItinerariesView && this.heading == other.heading && this.metadata ==
          other.metadata && this.modules == other.modules
    }

    /**
     * Nulls count as 0 before each 31* step. With all three null the hash is 0, and with only
     * heading set to hash h it becomes 31*31*h = 961*h.
     */
    override fun hashCode(): Int {
      var result = heading?.hashCode() ?: 0
      result = 31 * result + (metadata?.hashCode() ?: 0)
      result = 31 * result + (modules?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "TourItinerariesView(heading=$heading, metadata=$metadata, modules=$modules)"
  }

  /**
   * Carries the tourViews result for the platform; tourList is nullable, so a TourViews can exist
   * with no list inside it.
   */
  class TourViews(
    val __typename: String,
    val tourList: TourList?,
  ) {
    init {
      ReaperInternal.logMethodEntry(7596898660356795489L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(7596898660356795489L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is TourViews && this.__typename == other.__typename && this.tourList ==
          other.tourList
    }

    /**
     * A null tourList adds 0, so two TourViews with the same __typename and no list both hash to
     * 31 times that typename's hash.
     */
    override fun hashCode(): Int = 31 * this.__typename.hashCode() + (this.tourList?.hashCode() ?:
        0)

    override fun toString(): String = "TourViews(__typename=${this.__typename}, tourList=${this.tourList})"
  }

  /**
   * Root object under data. Its two branches come from the same platform argument but are separate
   * fields, and either may be null independently.
   */
  class Viewer(
    val __typename: String,
    val tourViews: TourViews?,
    val tourItinerariesView: TourItinerariesView?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6897614810745009338L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(-6897614810745009338L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Viewer && this.__typename == other.__typename && this.tourViews ==
          other.tourViews && this.tourItinerariesView == other.tourItinerariesView
    }

    /**
     * Folds three fields in order. With typename hash t and both branches null the result is
     * 31*(31*t) = 961*t, and a non-null tourItinerariesView with hash v adds v on the last step.
     */
    override fun hashCode(): Int {
      var result = 31 * this.__typename.hashCode() + (tourViews?.hashCode() ?: 0)
      result = 31 * result + (tourItinerariesView?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Viewer(__typename=$__typename, tourViews=$tourViews, tourItinerariesView=$tourItinerariesView)"
  }

  /**
   * Leaf of the tourViews branch: the list content is read into the TourListFragment object, which
   * the equality and hash below compare as a whole.
   */
  class TourList(
    val __typename: String,
    val tourListFragment: TourListFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(5636045084310502968L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(5636045084310502968L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is TourList && this.__typename == other.__typename && this.tourListFragment ==
          other.tourListFragment
    }

    override fun hashCode(): Int = 31 * this.__typename.hashCode() + this.tourListFragment.hashCode()

    override fun toString(): String = "TourList(__typename=${this.__typename}, tourListFragment=${this.tourListFragment})"
  }

  /**
   * Holds the three itinerary modules, any of which may be missing. pastCards and upcomingCards
   * use the same fragment type but are separate classes, so equal content in both still never
   * makes a PastCards equal an UpcomingCards.
   */
  class Modules(
    val myAgentSummary: MyAgentSummary?,
    val pastCards: PastCards?,
    val upcomingCards: UpcomingCards?,
  ) {
    init {
      ReaperInternal.logMethodEntry(2328866014147332040L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(2328866014147332040L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Modules && this.myAgentSummary == other.myAgentSummary && this.pastCards ==
          other.pastCards && this.upcomingCards == other.upcomingCards
    }

    /**
     * Order matters here: myAgentSummary's hash ends up multiplied by 961, pastCards by 31 and
     * upcomingCards by 1, with each null contributing 0.
     */
    override fun hashCode(): Int {
      var result = myAgentSummary?.hashCode() ?: 0
      result = 31 * result + (pastCards?.hashCode() ?: 0)
      result = 31 * result + (upcomingCards?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Modules(myAgentSummary=$myAgentSummary, pastCards=$pastCards, upcomingCards=$upcomingCards)"
  }

  /**
   * Top of the response tree returned by adapter(). viewer is nullable, so a response whose viewer
   * is null still yields a Data object, and any two such Data objects are equal.
   */
  class Data(
    val viewer: Viewer?,
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(-5337005326132826655L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(-5337005326132826655L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Data && this.viewer == other.viewer
    }

    /**
     * A null viewer hashes to 0; otherwise the viewer's hash is used unchanged.
     */
    override fun hashCode(): Int = viewer?.hashCode() ?: 0

    override fun toString(): String = "Data(viewer=$viewer)"
  }

  /**
   * Agent summary module: the response's __typename plus the content read into
   * MyAgentSummaryFragment, both required.
   */
  class MyAgentSummary(
    val __typename: String,
    val myAgentSummaryFragment: MyAgentSummaryFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5454139924418239987L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(-5454139924418239987L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is MyAgentSummary && this.__typename == other.__typename &&
          this.myAgentSummaryFragment == other.myAgentSummaryFragment
    }

    override fun hashCode(): Int = 31 * this.__typename.hashCode() +
        this.myAgentSummaryFragment.hashCode()

    override fun toString(): String = "MyAgentSummary(__typename=${this.__typename}, myAgentSummaryFragment=${this.myAgentSummaryFragment})"
  }

  /**
   * Past itinerary cards; the fragment it holds has the same type as the one in UpcomingCards.
   */
  class PastCards(
    val __typename: String,
    val tourItinerariesViewCardListFragment: TourItinerariesViewCardListFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(4667847971295705188L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(4667847971295705188L)
      }
    }
    /**
     * The other-is-PastCards check limits equality to this class, which is what keeps it apart
     * from an UpcomingCards with identical fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is PastCards && this.__typename == other.__typename &&
          this.tourItinerariesViewCardListFragment == other.tourItinerariesViewCardListFragment
    }

    override fun hashCode(): Int = 31 * this.__typename.hashCode() +
        this.tourItinerariesViewCardListFragment.hashCode()

    override fun toString(): String = "PastCards(__typename=${this.__typename}, tourItinerariesViewCardListFragment=${this.tourItinerariesViewCardListFragment})"
  }

  /**
   * Upcoming itinerary cards, built from the same fragment in the document as PastCards but
   * reached through the upcomingCards field.
   */
  class UpcomingCards(
    val __typename: String,
    val tourItinerariesViewCardListFragment: TourItinerariesViewCardListFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(2409167544426102286L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(2409167544426102286L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is UpcomingCards && this.__typename == other.__typename &&
          this.tourItinerariesViewCardListFragment == other.tourItinerariesViewCardListFragment
    }

    override fun hashCode(): Int = 31 * this.__typename.hashCode() +
        this.tourItinerariesViewCardListFragment.hashCode()

    override fun toString(): String = "UpcomingCards(__typename=${this.__typename}, tourItinerariesViewCardListFragment=${this.tourItinerariesViewCardListFragment})"
  }

  /**
   * Events metadata of the itineraries view, read into TourViewMetadataEventsFragment; the
   * document also selects this fragment for the metadata inside TourListFragment.
   */
  class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(4503673430880736582L)
    }
    companion object {
      init {
        ReaperInternal.logMethodEntry(4503673430880736582L)
      }
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is Metadata && this.__typename == other.__typename &&
          this.tourViewMetadataEventsFragment == other.tourViewMetadataEventsFragment
    }

    override fun hashCode(): Int = 31 * this.__typename.hashCode() +
        this.tourViewMetadataEventsFragment.hashCode()

    override fun toString(): String = "Metadata(__typename=${this.__typename}, tourViewMetadataEventsFragment=${this.tourViewMetadataEventsFragment})"
  }

  /**
   * Initialized once with the class; it logs the outer class's constructor constant plus a second
   * constant of its own.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(-4930948029610396414L)
      ReaperInternal.logMethodEntry(308154631448585248L)
    }

    /**
     * A getter, so the literal is produced on each read. ${'$'} inserts a plain dollar sign,
     * turning ${'$'}platform into the GraphQL variable $platform instead of Kotlin string
     * interpolation. The text holds one query followed by the fragment definitions it spreads,
     * directly or through other fragments; TourItinerariesViewCardListFragment is spread twice yet
     * defined once.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TourListViewWithItineraries(${'$'}platform: TourViewPlatform!) { viewer { __typename tourViews(platform: ${'$'}platform) { __typename tourList { __typename ...TourListFragment } } tourItinerariesView(platform: ${'$'}platform) { heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules { myAgentSummary { __typename ...MyAgentSummaryFragment } pastCards { __typename ...TourItinerariesViewCardListFragment } upcomingCards { __typename ...TourItinerariesViewCardListFragment } } } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson confirmEventJson } }  fragment TourViewMetadataEventsFragment on TourViewMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewActionFragment on TourViewAction { __typename ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewCTAFragment on TourViewCTA { ctaButton: button { __typename ... on TourViewCTAButton { __typename ... on TourViewPrequalificationButton { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } } ... on TourViewHomeSearchButton { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } icon iconPosition type } } } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewHeadingModuleFragment on TourViewHeading { heading { text } subheading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewModulePhotoFormatFragment on TourViewModulePhotoFormat { lottieResource type url }  fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats { __typename ...TourViewModulePhotoFormatFragment } label }  fragment TourViewHeroImageFragment on TourViewHeroImage { metadata { __typename ...TourViewModuleMetadataEventsFragment } photo { __typename ...TourViewModulePhotoFragment } }  fragment TourViewModuleTagFragment on TourViewModuleTag { appearance content { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } size }  fragment TourViewTourListCardFragment on TourViewTourListCard { action { __typename ...TourViewActionFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } propertyPhoto { __typename ...TourViewModulePhotoFragment } subtitle { __typename ...TmpTextModuleFragment } tag { __typename ...TourViewModuleTagFragment } title { __typename ...TmpTextModuleFragment } }  fragment TourViewListSectionFragment on TourViewTourListSection { callToAction { __typename ...TourViewCTAFragment } heading { __typename ...TourViewHeadingModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } tourCards { __typename ...TourViewTourListCardFragment } }  fragment TourListFragment on TourListView { heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules { __typename ...TourViewCTAFragment ...TourViewHeadingModuleFragment ...TourViewHeroImageFragment ...TourViewListSectionFragment } }  fragment TourViewModuleStyleFragment on TourViewModuleStyle { alignContent displayMediaBreakpoint }  fragment MyAgentSummaryFragment on TourViewMyAgentSummary { __typename avatar { __typename ...TourViewModulePhotoFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } style { __typename ...TourViewModuleStyleFragment } subheading { __typename ...TmpTextModuleFragment } tag { __typename ...TourViewModuleTagFragment } }  fragment CTACardFragment on TourViewCTACard { __typename body { __typename ...TmpTextModuleFragment } cta { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } } heading { __typename ...TmpTextModuleFragment } icon { __typename ...TourViewModulePhotoFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } style { __typename ...TourViewModuleStyleFragment } }  fragment TourItineraryCardFragment on TourViewTourItineraryCard { __typename details { eyebrow { __typename ...TmpTextModuleFragment } heading { __typename ...TmpTextModuleFragment } location { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } propertyPhotoStack { photos { __typename ...TourViewModulePhotoFragment } } style { __typename ...TourViewModuleStyleFragment } subheading { __typename ...TmpTextModuleFragment } } metadata { __typename ...TourViewModuleMetadataEventsFragment } style { __typename ...TourViewModuleStyleFragment } tours { action { __typename ...TourViewActionFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } propertyPhoto { __typename ...TourViewModulePhotoFragment } style { __typename ...TourViewModuleStyleFragment } subheading { __typename ...TmpTextModuleFragment } tag { __typename ...TourViewModuleTagFragment } } }  fragment TourItinerariesViewCardListFragment on TourItinerariesViewCardList { cards { __typename ...CTACardFragment ...TourItineraryCardFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } style { __typename ...TourViewModuleStyleFragment } }"
  }
}
