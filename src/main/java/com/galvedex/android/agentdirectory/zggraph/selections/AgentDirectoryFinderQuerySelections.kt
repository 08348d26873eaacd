/*
 * Describes, as Apollo compiled selection sets, the exact shape of the agent directory finder
 * query: which fields are requested at each level, with their GraphQL types, nullability,
 * arguments, aliases and conditions. Reading starts at __root, whose single field takes the
 * operation's input variable and nests __agentDirectoryFinderDisplay. That list nests the search
 * bar, the resource cards and the search results, down to leaf lists such as __description and
 * __tags. Each nested list is a private property that its parent references through selections(),
 * so a list must be declared above any list that uses it, because object properties initialize
 * from top to bottom. Only __root is public; the others are built once, when the object is first
 * touched, and shared after that.
 */
package com.galvedex.android.agentdirectory.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderAreYouAnAgentCard
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderFindAnAgentCard
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageOutput
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderProfileCardData
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderSearchBar
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderSearchError
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderSearchResults
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderTag
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryProfileReviewData
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTag
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTextSegment
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * Stateless singleton whose properties are read-only lists of selections; the suppressed
 * inspections cover the qualified names and explicit public modifiers used throughout, and members
 * the IDE may report as unused.
 */
@Suppress("RemoveRedundantQualifierName", "RedundantVisibilityModifier", "unused")
public object AgentDirectoryFinderQuerySelections {
  /**
   * Fields of each AgentDirectoryTextSegment in the are-you-an-agent card's description list; link
   * is nullable while text is required, so a segment can arrive with text but no link.
   */
  private val __description: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "link",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Requests cardImageUrl twice, with darkMode false and then true. GraphQL does not allow one
   * response key for the same field with different arguments, so the aliases imageUrlLight and
   * imageUrlDark keep both URLs in a single response. Here description is a non-null list of
   * non-null text segments read through __description, unlike the plain-string description in
   * __findAnAgentResourceCard.
   */
  private val __areYouAnAgentResourceCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardImageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlLight")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderAreYouAnAgentCard.__cardImageUrl_darkMode).value(false)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "cardImageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlDark")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderAreYouAnAgentCard.__cardImageUrl_darkMode).value(true)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "description",
        type = AgentDirectoryTextSegment.type.notNull().list().notNull()
      ).selections(__description)
      .build(),
      CompiledField.Builder(
        name = "buttonActionLink",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "buttonActionText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "secondaryActionLink",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "secondaryActionText",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Uses the same light/dark alias pair as __areYouAnAgentResourceCard, but binds it to the
   * darkMode argument definition of AgentDirectoryFinderFindAnAgentCard instead. Description is a
   * single non-null string, and there is one button link and text with no secondary action.
   */
  private val __findAnAgentResourceCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardImageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlLight")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderFindAnAgentCard.__cardImageUrl_darkMode).value(false)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "cardImageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlDark")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderFindAnAgentCard.__cardImageUrl_darkMode).value(true)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "buttonLink",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "buttonText",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Search bar fields. The icons and placeholders for the location and name inputs are required,
   * while searchedLocationText and searchedNameText are nullable, so a response can carry a search
   * bar with neither searched value filled in.
   */
  private val __searchBar: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "locationIcon",
        type = AgentDirectoryIcon.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "locationPlaceholder",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "nameIcon",
        type = AgentDirectoryIcon.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "namePlaceholder",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "searchedLocationText",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "searchedNameText",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Applied when results resolves to AgentDirectoryFinderSearchError. It requests the same
   * imageUrl light/dark alias pair as the cards, keyed by that type's darkMode argument
   * definition, plus a non-null button text, short title and short description.
   */
  private val __onAgentDirectoryFinderSearchError: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "buttonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlLight")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderSearchError.__imageUrl_darkMode).value(false)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlDark")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderSearchError.__imageUrl_darkMode).value(true)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "shortDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "shortTitle",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Has the same field set as __onAgentDirectoryFinderSearchError and reuses its argument
   * definition, because emptyView is typed AgentDirectoryFinderSearchError. It is reached through
   * the success branch, so a successful response still carries a complete error-shaped view
   * alongside its cards.
   */
  private val __emptyView: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "buttonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlLight")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderSearchError.__imageUrl_darkMode).value(false)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = GraphQLString.type.notNull()
      ).alias("imageUrlDark")
      .arguments(listOf(
        CompiledArgument.Builder(AgentDirectoryFinderSearchError.__imageUrl_darkMode).value(true)
        .build()
      ))
      .build(),
      CompiledField.Builder(
        name = "shortDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "shortTitle",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Fields read when a results card's __typename is AgentDirectoryFinderPLCCard. All five are
   * non-null: an action link and its text, plus a description, an icon and a title.
   */
  private val __onAgentDirectoryFinderPLCCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cardActionLink",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardActionText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardDescription",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardIcon",
        type = AgentDirectoryIcon.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardTitle",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Entries of a profile card's profileData list. Each has a required label and a nullable data
   * value, so a label may appear with no data beside it.
   */
  private val __profileData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Review summary for a profile card. noReviewsText is required, while reviewAverage (a Float),
   * reviewAverageText and reviewCountText are all nullable, so this object can be filled with only
   * noReviewsText set.
   */
  private val __reviewInformation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "noReviewsText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "reviewAverage",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "reviewAverageText",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "reviewCountText",
        type = GraphQLString.type
      ).build()
    )

  /**
   * Each tag pairs a required tagType of schema type AgentDirectoryTag with required display text.
   */
  private val __tags: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "tagType",
        type = AgentDirectoryTag.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Fields read when a results card's __typename is AgentDirectoryFinderProfileResultsCard.
   * encodedZuid is a GraphQLID, and logoUrl is the only nullable scalar. Three fields nest further
   * selections: profileData and tags are non-null lists of non-null items, and reviewInformation
   * is a single required object.
   */
  private val __onAgentDirectoryFinderProfileResultsCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cardActionLink",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cardTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "encodedZuid",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "logoUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "isTopAgent",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "profileData",
        type = AgentDirectoryFinderProfileCardData.type.notNull().list().notNull()
      ).selections(__profileData)
      .build(),
      CompiledField.Builder(
        name = "reviewInformation",
        type = AgentDirectoryProfileReviewData.type.notNull()
      ).selections(__reviewInformation)
      .build(),
      CompiledField.Builder(
        name = "secondaryCardTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tags",
        type = AgentDirectoryFinderTag.type.notNull().list().notNull()
      ).selections(__tags)
      .build()
    )

  /**
   * Selection for each element of resultsCards. __typename is always requested so that the parser
   * can match it against each fragment's possibleTypes. For example, a card whose __typename is
   * AgentDirectoryFinderPLCCard gets the fields of __onAgentDirectoryFinderPLCCard and none of the
   * profile fields. A card of any other type yields only __typename.
   */
  private val __resultsCards: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AgentDirectoryFinderPLCCard",
        possibleTypes = listOf("AgentDirectoryFinderPLCCard")
      ).selections(__onAgentDirectoryFinderPLCCard)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "AgentDirectoryFinderProfileResultsCard",
        possibleTypes = listOf("AgentDirectoryFinderProfileResultsCard")
      ).selections(__onAgentDirectoryFinderProfileResultsCard)
      .build()
    )

  /**
   * Fields of the success branch of results: a required emptyView, and a non-null list of non-null
   * cards, each of which is resolved through __resultsCards.
   */
  private val __onAgentDirectoryFinderSearchSuccess: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "emptyView",
        type = AgentDirectoryFinderSearchError.type.notNull()
      ).selections(__emptyView)
      .build(),
      CompiledField.Builder(
        name = "resultsCards",
        type = AgentDirectoryFinderSearchResultsCard.type.notNull().list().notNull()
      ).selections(__resultsCards)
      .build()
    )

  /**
   * Chooses between the error shape and the success shape of results by __typename, the same way
   * __resultsCards chooses between card types. Each fragment lists a single possible type, so at
   * most one fragment's fields apply to a given response.
   */
  private val __results: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AgentDirectoryFinderSearchError",
        possibleTypes = listOf("AgentDirectoryFinderSearchError")
      ).selections(__onAgentDirectoryFinderSearchError)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "AgentDirectoryFinderSearchSuccess",
        possibleTypes = listOf("AgentDirectoryFinderSearchSuccess")
      ).selections(__onAgentDirectoryFinderSearchSuccess)
      .build()
    )

  private val __searchResults: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "currentPage",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "loadMoreResultsButtonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "results",
        type = AgentDirectoryFinderSearchResultsView.type.notNull()
      ).selections(__results)
      .build(),
      CompiledField.Builder(
        name = "resultsFound",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "resultsFoundLabel",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).condition(listOf(CompiledCondition("isLandingPage", false))).build(),
      CompiledField.Builder(
        name = "titleLocation",
        type = GraphQLString.type
      ).condition(listOf(CompiledCondition("isLandingPage", false))).build()
    )

  /**
   * Top-level page output. The two resource cards and the search bar share the isLandingPage
   * condition used by the titles in __searchResults, so only searchResults is requested
   * unconditionally. All four fields are nullable, so the page object may come back with any of
   * them null.
   */
  private val __agentDirectoryFinderDisplay: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "areYouAnAgentResourceCard",
        type = AgentDirectoryFinderAreYouAnAgentCard.type
      ).condition(listOf(CompiledCondition("isLandingPage", false)))
      .selections(__areYouAnAgentResourceCard)
      .build(),
      CompiledField.Builder(
        name = "findAnAgentResourceCard",
        type = AgentDirectoryFinderFindAnAgentCard.type
      ).condition(listOf(CompiledCondition("isLandingPage", false)))
      .selections(__findAnAgentResourceCard)
      .build(),
      CompiledField.Builder(
        name = "searchBar",
        type = AgentDirectoryFinderSearchBar.type
      ).condition(listOf(CompiledCondition("isLandingPage", false)))
      .selections(__searchBar)
      .build(),
      CompiledField.Builder(
        name = "searchResults",
        type = AgentDirectoryFinderSearchResults.type
      ).selections(__searchResults)
      .build()
    )

  /**
   * Entry point of the query: a single agentDirectoryFinderDisplay field. Its input argument is
   * bound through CompiledVariable to the operation variable named input, so the variable's value,
   * not a constant, is substituted when arguments are resolved. The field itself is nullable, and
   * its contents come from __agentDirectoryFinderDisplay.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "agentDirectoryFinderDisplay",
        type = AgentDirectoryFinderPageOutput.type
      ).arguments(listOf(
        CompiledArgument.Builder(Query.__agentDirectoryFinderDisplay_input).value(CompiledVariable("input"))
        .build()
      ))
      .selections(__agentDirectoryFinderDisplay)
      .build()
    )
}
