/*
 * Builds the compiled selection tree for the room-for-rent fragment, from __root down through
 * roomForRent to lease, room, roommate and roommate-requirement details. Each private list is a
 * selection set that a parent field attaches with selections(), and the lists are declared leaves
 * first because properties of an object initialize in source order, so moving a parent above a
 * child it uses would read the child before it is set. No field is marked notNull, so every level
 * may come back null.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LeaseDetails
import com.galvedex.android.webservices.queries.zggraph.type.RoomDetails
import com.galvedex.android.webservices.queries.zggraph.type.RoomForRent
import com.galvedex.android.webservices.queries.zggraph.type.RoommateDetails
import com.galvedex.android.webservices.queries.zggraph.type.RoommateGenderDetails
import com.galvedex.android.webservices.queries.zggraph.type.RoommatePetDetails
import com.galvedex.android.webservices.queries.zggraph.type.RoommateRequirements

object NewRoomForRentFragmentSelections {
  /**
   * genderTypes is a list of nullable strings, while minimumAge is a single nullable Int.
   */
  private val __roommateRequirements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimumAge",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "genderTypes",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Used by roommatePetDetails below; each entry pairs a type with a petCount that is typed as a
   * string.
   */
  private val __roommatePetDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petCount",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same shape as the pet detail set, with genderCount in place of petCount; both sets select a
   * field named type.
   */
  private val __roommateGenderDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genderCount",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both detail fields are lists of objects, so their selections apply to each entry; totalCount
   * is a string rather than an Int.
   */
  private val __roommateDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roommateGenderDetails",
      type = RoommateGenderDetails.type.list()
    ).selections(__roommateGenderDetail).build(),
    CompiledField.Builder(
      name = "roommatePetDetails",
      type = RoommatePetDetails.type.list()
    ).selections(__roommatePetDetail).build()
  )

  /**
   * roomArea is an Int whose unit comes separately in roomAreaUnits.
   */
  private val __roomDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomIsFurnished",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPrivateBath",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "roomArea",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "roomAreaUnits",
      type = GraphQLString.type
    ).build()
  )

  private val __leaseDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaseDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "leaseTerm",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Combines the four detail sets above under roomForRent, so it has to stay below all of them.
   */
  private val __roomForRent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "leaseDetails",
      type = LeaseDetails.type
    ).selections(__leaseDetails).build(),
    CompiledField.Builder(
      name = "roomDetails",
      type = RoomDetails.type
    ).selections(__roomDetails).build(),
    CompiledField.Builder(
      name = "roommateDetails",
      type = RoommateDetails.type
    ).selections(__roommateDetails).build(),
    CompiledField.Builder(
      name = "roommateRequirements",
      type = RoommateRequirements.type
    ).selections(__roommateRequirements).build()
  )

  /**
   * The only public list; the selection tree starts here with the single roomForRent field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roomForRent",
      type = RoomForRent.type
    ).selections(__roomForRent).build()
  )
}
