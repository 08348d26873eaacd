/*
 * The compiled selection tree of the autocomplete query, which the normalized cache reads to store
 * and find the reply's fields.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceAutocompleteResponse
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceCategory
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceLocation
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResult

/**
 * Builds the tree from the leaves up. First come five identical latitude and longitude lists, one
 * per result subtype, then the five per-subtype branch lists, the polymorphic results list and
 * categories, then the response object, and last the root field with its three variable-bound
 * arguments. Every list is declared before the list that uses it, because object properties
 * initialise in text order and a later reference would capture a list not yet built. __root
 * exposes root itself.
 */
public object AutocompleteQuerySelections {
  /**
   * This is the coordinates list for the address branch. Both values are non-null, so a location
   * object lacking either fails the read, while a null location object is accepted. The four lists
   * below hold the same two fields as separate instances, so editing one branch's location shape
   * means editing only that copy.
   */
  private val location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * This copy of the coordinates list belongs to the region branch.
   */
  private val location1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * This copy of the coordinates list belongs to the school branch.
   */
  private val location2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * This copy of the coordinates list belongs to the school district branch.
   */
  private val location3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * This copy of the coordinates list belongs to the commercial branch.
   */
  private val location4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * These fields are read for address results. zpid, city, zipCode and location are all nullable,
   * so a partial address still parses.
   */
  private val onSearchAssistanceAddressResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(location).build()
  )

  /**
   * regionId is non-null here, unlike the ids of the other branches. A region result without it
   * fails the read.
   */
  private val onSearchAssistanceRegionResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(location1).build()
  )

  /**
   * School results read name, city, state, both ids, viewLatitudeDelta and location. All of them
   * are nullable, so any subset may be missing.
   */
  private val onSearchAssistanceSchoolResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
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
      name = "schoolId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "schoolDistrictId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "viewLatitudeDelta",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(location2).build()
  )

  /**
   * School district results add only location on top of the shared fields.
   */
  private val onSearchAssistanceSchoolDistrictResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(location3).build()
  )

  /**
   * Commercial results also add only location.
   */
  private val onSearchAssistanceCommercialResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "location",
      type = SearchAssistanceLocation.type
    ).selections(location4).build()
  )

  /**
   * __typename decides which of the five fragments apply, while id and type are read for every
   * result. For example, an item with __typename SearchAssistanceRegionResult yields __typename,
   * id, type, regionId and location, and an item whose type name matches none of the five yields
   * only the first three fields.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SearchAssistanceResponseType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceAddressResult",
      possibleTypes = listOf("SearchAssistanceAddressResult")
    ).selections(onSearchAssistanceAddressResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceRegionResult",
      possibleTypes = listOf("SearchAssistanceRegionResult")
    ).selections(onSearchAssistanceRegionResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceSchoolResult",
      possibleTypes = listOf("SearchAssistanceSchoolResult")
    ).selections(onSearchAssistanceSchoolResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceSchoolDistrictResult",
      possibleTypes = listOf("SearchAssistanceSchoolDistrictResult")
    ).selections(onSearchAssistanceSchoolDistrictResult).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceCommercialResult",
      possibleTypes = listOf("SearchAssistanceCommercialResult")
    ).selections(onSearchAssistanceCommercialResult).build()
  )

  /**
   * Here results is a non-null list of non-null Ints, unlike the object list of the same name one
   * level up. A category missing the list, or holding a null element, fails the read.
   * categoryHighlightText is the only optional field.
   */
  private val categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryDisplayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryHighlightText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both lists are nullable with non-null elements. A null list is accepted, but a null item
   * inside either list fails the read.
   */
  private val zgsAutocompleteRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = SearchAssistanceResult.type.notNull().list()
    ).selections(results).build(),
    CompiledField.Builder(
      name = "categories",
      type = SearchAssistanceCategory.type.notNull().list()
    ).selections(categories).build()
  )

  /**
   * The three arguments take their values from the operation variables query, options and
   * resultTypes, using the argument definitions held on Query. Because the values come from
   * variables, the cached field key includes their resolved values, so different searches are
   * stored as separate entries.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zgsAutocompleteRequest",
      type = SearchAssistanceAutocompleteResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__zgsAutocompleteRequest_query).value(CompiledVariable("query")).build(),
        CompiledArgument.Builder(Query.__zgsAutocompleteRequest_queryOptions).value(CompiledVariable("options")).build(),
        CompiledArgument.Builder(Query.__zgsAutocompleteRequest_resultType).value(CompiledVariable("resultTypes")).build()
      )).selections(zgsAutocompleteRequest).build()
  )

  /**
   * This exposes the same list instance as root, so both names refer to one tree.
   */
  public val __root: List<CompiledSelection> = root
}
