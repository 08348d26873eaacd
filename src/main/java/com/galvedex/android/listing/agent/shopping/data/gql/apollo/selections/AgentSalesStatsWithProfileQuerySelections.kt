/*
 * Describes, as a tree of Apollo compiled selections, which fields the
 * agent-sales-stats-with-profile query requests, so Apollo knows the shape of the response it
 * parses. Each private list is a building block, and the innermost lists (error, avatar, reviews
 * fragment) are declared before the lists that nest them. This order matters because Kotlin object
 * properties initialize in declaration order, so a list that referenced a later one would see
 * null. __root is the entry point, exposed through get__root, and it binds the top-level field's
 * zpid argument to the operation variable of the same name.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AgentSalesStats
import com.galvedex.android.webservices.queries.zggraph.type.AgentSalesStatsWithProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ProfessionalProfileDisplay
import com.galvedex.android.webservices.queries.zggraph.type.ProfessionalProfileDisplayAvatar
import com.galvedex.android.webservices.queries.zggraph.type.ProfessionalProfileDisplayReviewsInfo
import com.galvedex.android.webservices.queries.zggraph.type.ProfessionalProfileError
import com.galvedex.android.webservices.queries.zggraph.type.PropertyRankedAgentSalesStats
import com.galvedex.android.webservices.queries.zggraph.type.Query

internal object AgentSalesStatsWithProfileQuerySelections {
  init {
    ReaperInternal.logMethodEntry(2104894126641154820L)
  }
  /**
   * Error shape nested under avatar; message is non-null, so an error object that is present
   * always carries it.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both avatar fields are nullable, so a profile may come back with neither an image URL nor an
   * error.
   */
  private val __avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = ProfessionalProfileError.type
    ).selections(__error)
    .build()
  )

  /**
   * These fields are read only when the reviews object's concrete type is
   * ProfessionalProfileDisplayReviewsInfoWithReviews, and all four are non-null there.
   */
  private val __onProfessionalProfileDisplayReviewsInfoWithReviews: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "starRating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "starRatingAriaLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "starRatingText",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename lets the parser tell which concrete type arrived; for any other type only
   * __typename is filled and the fragment fields stay absent.
   */
  private val __reviewsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfessionalProfileDisplayReviewsInfoWithReviews",
      possibleTypes = listOf("ProfessionalProfileDisplayReviewsInfoWithReviews")
    ).selections(__onProfessionalProfileDisplayReviewsInfoWithReviews)
    .build()
  )

  /**
   * encodedZuid is the only required profile field. languages is a nullable list of non-null
   * strings: the list may be missing, but it holds no null entries.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "encodedZuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "businessName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = ProfessionalProfileDisplayAvatar.type
    ).selections(__avatar)
    .build(),
    CompiledField.Builder(
      name = "reviewsInfo",
      type = ProfessionalProfileDisplayReviewsInfo.type
    ).selections(__reviewsInfo)
    .build()
  )

  /**
   * zpid, rank and agentEncodedZuid are non-null. The sale counts and prices, bio, salesRange and
   * experienceYears may each be missing, so consumers must handle null for every one. salesRange
   * is the only float in this block.
   */
  private val __stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "agentEncodedZuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "saleCountPastYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minSalePricePastYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxSalePricePastYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "averageSalePricePastYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "medianSalePricePastYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "saleCountWithinSalesRangePastYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "salesRange",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "experienceYears",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = ProfessionalProfileDisplay.type
    ).selections(__profile)
    .build()
  )

  /**
   * Each ranked entry wraps a required stats object.
   */
  private val __rankedAgentSalesStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stats",
      type = AgentSalesStats.type.notNull()
    ).selections(__stats)
    .build()
  )

  /**
   * The top-level zpid is typed Int here, while the stats zpid is an ID and the request variable
   * is written as a String. rankedAgentSalesStats is a nullable list whose entries are non-null.
   */
  private val __agentSalesStatsWithProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rankedAgentSalesStats",
      type =
          AgentSalesStatsWithProfile.type.notNull().list()
    ).selections(__rankedAgentSalesStats)
    .build()
  )

  /**
   * The root field is nullable and takes its zpid argument from the operation variable named zpid,
   * the same name the variables adapter writes, so renaming one without the other breaks the
   * binding.
   */
  private val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentSalesStatsWithProfile",
      type = PropertyRankedAgentSalesStats.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__agentSalesStatsWithProfile_zpid)
        .value(CompiledVariable("zpid"))
        .build()
      ))
    .selections(__agentSalesStatsWithProfile)
    .build()
  )

  /**
   * Returns the same prebuilt list on every call rather than rebuilding the tree.
   */
  public fun get__root(): List<CompiledSelection> = __root
}
