/*
 * Describes a query with two root fields: shopperCollections, filtered by the collectionTypes
 * variable, and bridgeContainer, looked up by the refId and refType variables. shopperCollections
 * resolves either to a success response carrying collections of saved-home entities or to an
 * UnauthorizedError with a message, and __typename tells the two apart. bridgeContainer leads
 * through moves to each move's team of coshoppers, whose user fields come from
 * UserFragmentSelections, and to the move's isMultiplayer flag. Nested lists are declared before
 * the lists that reference them, since object properties initialize top to bottom.
 */
package com.galvedex.android.savehomes.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savehomes.zggraph.fragment.selections.SavedHomesCollectionEntityFragmentSelections
import com.galvedex.android.savehomes.zggraph.fragment.selections.UserFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BridgeContainer
import com.galvedex.android.webservices.queries.zggraph.type.BridgeCoshopperParticipant
import com.galvedex.android.webservices.queries.zggraph.type.BridgeMove
import com.galvedex.android.webservices.queries.zggraph.type.BridgeMoveProfile
import com.galvedex.android.webservices.queries.zggraph.type.BridgeTeam
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SavedHomesCollectionEntity
import com.galvedex.android.webservices.queries.zggraph.type.ShopperCollection
import com.galvedex.android.webservices.queries.zggraph.type.ShopperCollectionResponse
import com.galvedex.android.webservices.queries.zggraph.type.User

@StabilityInferred(parameters = 0)
object ShopperCollectionsQuerySelections {
  /**
   * Each collection entity is matched on __typename against SavedHomesCollectionEntity. That
   * fragment supplies savedBy, savedAt and propertyData.
   */
  private val __collectionEntities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SavedHomesCollectionEntity",
      possibleTypes = listOf(
        "SavedHomesCollectionEntity"
      )
    )
    .selections(SavedHomesCollectionEntityFragmentSelections.__root)
    .build()
  )

  /**
   * Inner collection level; the 1 suffix separates it from __shopperCollections, which holds the
   * selections of the root field with the same name. The collectionEntities list may be null, but
   * its elements may not.
   */
  private val __shopperCollections1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collectionId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "collectionEntities",
      type = SavedHomesCollectionEntity.type.notNull().list()
    )
    .selections(__collectionEntities)
    .build()
  )

  /**
   * Applied when the response's __typename is ShopperCollectionSuccessResponse. The
   * shopperCollections list may be null, but each collection in it is non-null.
   */
  private val __onShopperCollectionSuccessResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopperCollections",
      type = ShopperCollection.type.notNull().list()
    )
    .selections(__shopperCollections1)
    .build()
  )

  /**
   * The error branch reads just its non-null message.
   */
  private val __onUnauthorizedError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Example: a __typename of "UnauthorizedError" matches only the second fragment, so the result
   * holds a message and no collections.
   */
  private val __shopperCollections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShopperCollectionSuccessResponse",
      possibleTypes = listOf(
        "ShopperCollectionSuccessResponse"
      )
    )
    .selections(__onShopperCollectionSuccessResponse)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UnauthorizedError",
      possibleTypes = listOf(
        "UnauthorizedError"
      )
    )
    .selections(__onUnauthorizedError)
    .build()
  )

  /**
   * User fields are reached through a fragment on User, guarded by __typename like the other
   * polymorphic fields here.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User"
      )
    )
    .selections(UserFragmentSelections.__root)
    .build()
  )

  /**
   * Both zuid and user are nullable, so a coshopper entry may have no resolved user data.
   */
  private val __coshoppers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zuid",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
    .selections(__user)
    .build()
  )

  /**
   * notNull().list().notNull() means the coshoppers list and every entry in it are required. An
   * empty list still satisfies this.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coshoppers",
      type = BridgeCoshopperParticipant.type.notNull().list().notNull()
    )
    .selections(__coshoppers)
    .build()
  )

  /**
   * isMultiplayer is required, so every move's profile carries a definite true or false.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isMultiplayer",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Each move must return id, team and profile, all marked notNull.
   */
  private val __moves: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "team",
      type = BridgeTeam.type.notNull()
    )
    .selections(__team)
    .build(),
    CompiledField.Builder(
      name = "profile",
      type = BridgeMoveProfile.type.notNull()
    )
    .selections(__profile)
    .build()
  )

  /**
   * bridgeContainer itself is nullable, but once present, moves is a required list of required
   * moves.
   */
  private val __bridgeContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moves",
      type = BridgeMove.type.notNull().list().notNull()
    )
    .selections(__moves)
    .build()
  )

  /**
   * The two root fields take separate variables: collectionTypes feeds shopperCollections, while
   * refId and refType together feed bridgeContainer. shopperCollections is non-null, whereas
   * bridgeContainer may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopperCollections",
      type = ShopperCollectionResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__shopperCollections_collectionTypes)
        .value(CompiledVariable("collectionTypes"))
        .build()
    ))
    .selections(__shopperCollections)
    .build(),
    CompiledField.Builder(
      name = "bridgeContainer",
      type = BridgeContainer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__bridgeContainer_refId)
        .value(CompiledVariable("refId"))
        .build(),
      CompiledArgument.Builder(Query.__bridgeContainer_refType)
        .value(CompiledVariable("refType"))
        .build()
    ))
    .selections(__bridgeContainer)
    .build()
  )
}
