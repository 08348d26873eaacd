/*
 * Declares the fields a building card fragment reads: fifteen top-level fields, two of which
 * (bedroomGroups and photo) carry their own nested field lists. Apollo walks __root when it maps a
 * response or cache record for this fragment, so each nested list has to exist before the root
 * list that embeds it.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BedRoomGroup
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo

@StabilityInferred(parameters = 0)
public object BdpBuildingCardFragmentSelections {
  /**
   * Sub-selection applied to each bedroomGroups element; only beds is read, as a nullable string.
   */
  private val __bedroomGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLString.type
    ).build()
  )

  /**
   * photo is a nullable object, so a response may carry null here instead of an object holding a
   * url.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Kotlin runs object property initializers from top to bottom, which is why __bedroomGroups and
   * __photo sit above this list; if they were moved below it, they would still be null when passed
   * to selections(). None of these fields is wrapped in notNull(), so each one may come back null,
   * and bedroomGroups is a nullable list whose items may also be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedroomGroups",
      type = BedRoomGroup.type.list()
    ).selections(__bedroomGroups).build(),
    CompiledField.Builder(
      name = "buildingAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minBaths",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minBeds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minLivingArea",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = Photo.type
    ).selections(__photo).build(),
    CompiledField.Builder(
      name = "listPriceIncludesRequiredMonthlyFees",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingId",
      type = GraphQLString.type
    ).build()
  )
}
