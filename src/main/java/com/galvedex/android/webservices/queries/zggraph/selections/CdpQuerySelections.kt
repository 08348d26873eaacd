/*
 * Selection tree for the query's ncCommunity field, fetched with the plid variable. It reads
 * community details, image URLs, two address shapes, contact data, office hours in both text and
 * structured form, and the community's properties, whose specs and plans are read through two
 * listing fragments. Lists are declared leaves first so that __properties, __ncCommunity and
 * __root capture lists that are already built.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AvailableHomeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildablePlanFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityAddress
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityImage
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityProperties
import com.galvedex.android.webservices.queries.zggraph.type.NcContactData
import com.galvedex.android.webservices.queries.zggraph.type.NcListing
import com.galvedex.android.webservices.queries.zggraph.type.NcStructuredOfficeHours
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object CdpQuerySelections {
  /**
   * Each image contributes only url. The images list and its elements are nullable.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * communityAddress includes latitude and longitude. salesOfficeAddress below shares the
   * NcCommunityAddress type but omits them.
   */
  private val __communityAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Contact data reads three nullable strings: a display name, a phone number and an image URL.
   */
  private val __contactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This list has the same type as communityAddress but no coordinates. The two lists are kept
   * separate so that each field selects its own subset.
   */
  private val __salesOfficeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * day is a DayOfWeek enum, and startHour and endHour are nullable Ints. Any entry may therefore
   * lack a day or an hour.
   */
  private val __structuredOfficeHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "day",
      type = DayOfWeek.type
    ).build(),
    CompiledField.Builder(
      name = "startHour",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endHour",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Both specs and plans are lists of NcListing, told apart only by which fragment is spread:
   * AvailableHomeFragment here and BuildablePlanFragment in the next list. Each fragment applies
   * when __typename is NcListing.
   */
  private val __specs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NcListing",
      possibleTypes = listOf("NcListing")
    ).selections(AvailableHomeFragmentSelections.__root).build()
  )

  /**
   * The plans branch reads BuildablePlanFragment's fields under the same NcListing type condition.
   */
  private val __plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NcListing",
      possibleTypes = listOf("NcListing")
    ).selections(BuildablePlanFragmentSelections.__root).build()
  )

  /**
   * specs and plans are nullable lists with nullable elements. A null entry is kept as null rather
   * than failing the read.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "specs",
      type = NcListing.type.list()
    ).selections(__specs).build(),
    CompiledField.Builder(
      name = "plans",
      type = NcListing.type.list()
    ).selections(__plans).build()
  )

  /**
   * Every field of the community is nullable. amenities is a list of plain strings, and
   * officeHours is a free-text string read alongside its structured counterpart.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "providerListingId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "builderName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = NcCommunityImage.type.list()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "communityAddress",
      type = NcCommunityAddress.type
    ).selections(__communityAddress).build(),
    CompiledField.Builder(
      name = "contactData",
      type = NcContactData.type
    ).selections(__contactData).build(),
    CompiledField.Builder(
      name = "salesOfficeAddress",
      type = NcCommunityAddress.type
    ).selections(__salesOfficeAddress).build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "officeHours",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "structuredOfficeHours",
      type = NcStructuredOfficeHours.type.list()
    ).selections(__structuredOfficeHours).build(),
    CompiledField.Builder(
      name = "properties",
      type = NcCommunityProperties.type
    ).selections(__properties).build()
  )

  /**
   * The plid argument is bound to the plid variable through Query's argument definition. The
   * cached ncCommunity entry therefore differs for each plid value, and a null community skips
   * __ncCommunity.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ncCommunity",
      type = NcCommunity.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ncCommunity_plid).value(CompiledVariable("plid")).build()
    )).selections(__ncCommunity).build()
  )
}
