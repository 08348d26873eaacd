/*
 * Describes one GraphQL query that sends a page input and an isLandingPage flag and receives the
 * agent directory finder screen as a tree of immutable data classes. The Apollo client writes the
 * two variables through the variables adapter and reads the JSON reply through the response
 * adapter returned by adapter(). rootField() supplies the selection tree that matches the
 * response. When isLandingPage is false, the @include directives drop three cards and two titles,
 * so those properties arrive as null. Results and ResultsCard are polymorphic: __typename names
 * the concrete type, and only the matching fragment property is filled.
 */
package com.galvedex.android.agentdirectory.zggraph

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.agentdirectory.zggraph.adapter.AgentDirectoryFinderQuery_ResponseAdapter
import com.galvedex.android.agentdirectory.zggraph.adapter.AgentDirectoryFinderQuery_VariablesAdapter
import com.galvedex.android.agentdirectory.zggraph.selections.AgentDirectoryFinderQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTag

/**
 * Both constructor properties are serialized as the $input and $isLandingPage variables, and
 * data-class equality makes two queries with equal variables compare equal.
 */
@StabilityInferred(parameters = 0)
public data class AgentDirectoryFinderQuery(
  public val input: AgentDirectoryFinderPageInput,
  public val isLandingPage: Boolean,
) : Query<AgentDirectoryFinderQuery.Data> {
  /**
   * agentDirectoryFinderDisplay is nullable, so callers must handle a reply that has no display
   * object.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val agentDirectoryFinderDisplay: AgentDirectoryFinderDisplay?,
  ) : Query.Data

  /**
   * The two resource cards and searchBar are requested only when isLandingPage is true, so they
   * are null otherwise; searchResults is requested every time but can still be null.
   */
  @StabilityInferred(parameters = 0)
  public data class AgentDirectoryFinderDisplay(
    public val areYouAnAgentResourceCard: AreYouAnAgentResourceCard?,
    public val findAnAgentResourceCard: FindAnAgentResourceCard?,
    public val searchBar: SearchBar?,
    public val searchResults: SearchResults?,
  )

  /**
   * imageUrlLight and imageUrlDark are two aliases of cardImageUrl, fetched with darkMode false
   * and true respectively, so both themes' images come back in a single request.
   */
  @StabilityInferred(parameters = 0)
  public data class AreYouAnAgentResourceCard(
    public val title: String,
    public val imageUrlLight: String,
    public val imageUrlDark: String,
    public val description: List<Description>,
    public val buttonActionLink: String,
    public val buttonActionText: String,
    public val secondaryActionLink: String,
    public val secondaryActionText: String,
  )

  /**
   * Holds one segment of a card description; a null link means the segment is plain text.
   */
  @StabilityInferred(parameters = 1)
  public data class Description(
    public val link: String?,
    public val text: String,
  )

  /**
   * title and titleLocation sit under the isLandingPage condition, so they are null on non-landing
   * requests even if the server has values for them.
   */
  @StabilityInferred(parameters = 0)
  public data class SearchResults(
    public val currentPage: Int,
    public val description: String?,
    public val loadMoreResultsButtonText: String,
    public val results: Results,
    public val resultsFound: Int?,
    public val resultsFoundLabel: String,
    public val title: String?,
    public val titleLocation: String?,
  )

  /**
   * Dispatches on __typename. For example, "AgentDirectoryFinderSearchError" fills
   * onAgentDirectoryFinderSearchError and leaves the success property null.
   */
  @StabilityInferred(parameters = 0)
  public data class Results(
    public val __typename: String,
    public val onAgentDirectoryFinderSearchError: OnAgentDirectoryFinderSearchError?,
    public val onAgentDirectoryFinderSearchSuccess: OnAgentDirectoryFinderSearchSuccess?,
  )

  /**
   * The image pair comes from the imageUrl field with darkMode false and true, the same light/dark
   * aliasing the resource cards use.
   */
  @StabilityInferred(parameters = 1)
  public data class OnAgentDirectoryFinderSearchError(
    public val buttonText: String,
    public val imageUrlLight: String,
    public val imageUrlDark: String,
    public val shortDescription: String,
    public val shortTitle: String,
  )

  /**
   * emptyView is non-null and is always returned alongside resultsCards, including when that list
   * is empty.
   */
  @StabilityInferred(parameters = 0)
  public data class OnAgentDirectoryFinderSearchSuccess(
    public val emptyView: EmptyView,
    public val resultsCards: List<ResultsCard>,
  )

  @StabilityInferred(parameters = 1)
  public data class EmptyView(
    public val buttonText: String,
    public val imageUrlLight: String,
    public val imageUrlDark: String,
    public val shortDescription: String,
    public val shortTitle: String,
  )

  /**
   * Each card picks its variant by __typename; a card whose type matches neither fragment leaves
   * both variant properties null.
   */
  @StabilityInferred(parameters = 0)
  public data class ResultsCard(
    public val __typename: String,
    public val onAgentDirectoryFinderPLCCard: OnAgentDirectoryFinderPLCCard?,
    public val onAgentDirectoryFinderProfileResultsCard: OnAgentDirectoryFinderProfileResultsCard?,
  )

  /**
   * cardIcon is parsed into the AgentDirectoryIcon enum type rather than kept as a raw string.
   */
  @StabilityInferred(parameters = 1)
  public data class OnAgentDirectoryFinderPLCCard(
    public val cardActionLink: String,
    public val cardActionText: String,
    public val cardDescription: String,
    public val cardIcon: AgentDirectoryIcon,
    public val cardTitle: String,
  )

  /**
   * logoUrl is the only nullable scalar here; reviewInformation, profileData and tags are always
   * present, though the lists may be empty.
   */
  @StabilityInferred(parameters = 0)
  public data class OnAgentDirectoryFinderProfileResultsCard(
    public val cardActionLink: String,
    public val cardTitle: String,
    public val encodedZuid: String,
    public val imageUrl: String,
    public val logoUrl: String?,
    public val isTopAgent: Boolean,
    public val profileData: List<ProfileDatum>,
    public val reviewInformation: ReviewInformation,
    public val secondaryCardTitle: String,
    public val tags: List<Tag>,
  )

  /**
   * data is backticked because it is a Kotlin modifier word; the value may be null while label is
   * always set.
   */
  @StabilityInferred(parameters = 1)
  public data class ProfileDatum(
    public val `data`: String?,
    public val label: String,
  )

  /**
   * reviewAverage and its texts are nullable, and noReviewsText is always present alongside them.
   */
  @StabilityInferred(parameters = 1)
  public data class ReviewInformation(
    public val noReviewsText: String,
    public val reviewAverage: Double?,
    public val reviewAverageText: String?,
    public val reviewCountText: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Tag(
    public val tagType: AgentDirectoryTag,
    public val text: String,
  )

  /**
   * Only searchedLocationText and searchedNameText are nullable; the icons are AgentDirectoryIcon
   * enum values.
   */
  @StabilityInferred(parameters = 1)
  public data class SearchBar(
    public val locationIcon: AgentDirectoryIcon,
    public val locationPlaceholder: String,
    public val nameIcon: AgentDirectoryIcon,
    public val namePlaceholder: String,
    public val searchedLocationText: String?,
    public val searchedNameText: String?,
    public val title: String,
  )

  /**
   * description is a single string here, unlike the segmented list in AreYouAnAgentResourceCard.
   */
  @StabilityInferred(parameters = 1)
  public data class FindAnAgentResourceCard(
    public val title: String,
    public val imageUrlLight: String,
    public val imageUrlDark: String,
    public val description: String,
    public val buttonLink: String,
    public val buttonText: String,
  )

  /**
   * Must equal the operation name declared in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "AgentDirectoryFinderQuery"


  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * A fixed operation identifier that Apollo can send instead of the full document text when
   * persisted queries are used.
   */
  public override fun id(): String = "b6624f972f90b439a1f21ef0c2d64f37e5814d28080f25d99f2ce7bdbc9f3669"

  /**
   * Variable writing is delegated; withDefaultValues is forwarded unchanged to the adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AgentDirectoryFinderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  public override fun adapter(): Adapter<Data> = AgentDirectoryFinderQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of type Query with this operation's selections, which Apollo uses
   * to walk the response, for example when normalizing it into a cache.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(AgentDirectoryFinderQuerySelections.__root).build()

  public companion object {
    // The getter builds the string on each access, but the text is constant; the \$ escapes keep
    // the GraphQL variable signs literal instead of starting Kotlin string templates.
    public val OPERATION_DOCUMENT: String
      get() = "query AgentDirectoryFinderQuery(\$input: AgentDirectoryFinderPageInput!, \$isLandingPage: Boolean!) { agentDirectoryFinderDisplay(input: \$input) { areYouAnAgentResourceCard @include(if: \$isLandingPage) { title imageUrlLight: cardImageUrl(darkMode: false) imageUrlDark: cardImageUrl(darkMode: true) description { link text } buttonActionLink buttonActionText secondaryActionLink secondaryActionText } findAnAgentResourceCard @include(if: \$isLandingPage) { title imageUrlLight: cardImageUrl(darkMode: false) imageUrlDark: cardImageUrl(darkMode: true) description buttonLink buttonText } searchBar @include(if: \$isLandingPage) { locationIcon locationPlaceholder nameIcon namePlaceholder searchedLocationText searchedNameText title } searchResults { currentPage description loadMoreResultsButtonText results { __typename ... on AgentDirectoryFinderSearchError { buttonText imageUrlLight: imageUrl(darkMode: false) imageUrlDark: imageUrl(darkMode: true) shortDescription shortTitle } ... on AgentDirectoryFinderSearchSuccess { emptyView { buttonText imageUrlLight: imageUrl(darkMode: false) imageUrlDark: imageUrl(darkMode: true) shortDescription shortTitle } resultsCards { __typename ... on AgentDirectoryFinderPLCCard { cardActionLink cardActionText cardDescription cardIcon cardTitle } ... on AgentDirectoryFinderProfileResultsCard { cardActionLink cardTitle encodedZuid imageUrl logoUrl isTopAgent profileData { data label } reviewInformation { noReviewsText reviewAverage reviewAverageText reviewCountText } secondaryCardTitle tags { tagType text } } } } } resultsFound resultsFoundLabel title @include(if: \$isLandingPage) titleLocation @include(if: \$isLandingPage) } } }"
  }
}
