/*
 * Describes the fields the similar-homes query selects. The tree starts at a property looked up by
 * the zpid variable and ends at the address and listing details of each home inside a Collection
 * module. Here collections is nested under property and takes cExperienceId, contentTypes and
 * placements, so all four operation variables are bound somewhere in the tree. The private lists
 * are declared leaves first, because each one is read by a later list while the object
 * initializes.
 */
package com.galvedex.android.webservices.queries.gdp.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.gdp.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.Collections
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.GraphQLFloat
import com.galvedex.android.webservices.queries.gdp.type.GraphQLInt
import com.galvedex.android.webservices.queries.gdp.type.GraphQLString
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.gdp.type.Property
import com.galvedex.android.webservices.queries.gdp.type.Query
import com.galvedex.android.webservices.queries.gdp.type.RecsModule

public object SimilarHomesQuerySelections {
  /**
   * All three address parts are nullable strings, selected under each property's address object.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One entry per similar home. bathrooms, bedrooms and livingAreaValue are floats, while zpid and
   * price are ints. Every field here is nullable, so each one may be missing on its own.
   */
  private val __propertyDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(
      selections = __address
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatusForHDP",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumImageLink",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Read only when a module's __typename is Collection. propertyDetails is a nullable list, and
   * each of its elements uses __propertyDetails.
   */
  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "propertyDetails",
      type = Property.type.list()
    ).selections(
      selections = __propertyDetails
    ).build()
  )

  /**
   * Same module shape as in the collections query: __typename and contentType are always selected,
   * and the Collection fragment applies only when the type matches.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = CollectionContentType.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
	    ).selections(
      selections = __onCollection
    ).build()
  )

  /**
   * Only modules is selected under collections here; no tracking tags are requested.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modules",
      type = RecsModule.type.list()
    ).selections(
      selections = __modules
    ).build()
  )

  /**
   * The three arguments come from operation variables by name. placements is bound only here and
   * not in the collections query.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    ).arguments(
      listOf(CompiledArgument.Builder(Property.__collections_cExperienceId)
        .value(CompiledVariable("cExperienceId")).build(),
      CompiledArgument.Builder(Property.__collections_contentTypes)
        .value(CompiledVariable("contentTypes")).build(),
      CompiledArgument.Builder(Property.__collections_placements)
        .value(CompiledVariable("placements")).build())
    ).selections(
      selections = __collections
    ).build()
  )

  /**
   * The root selects property with zpid as its single argument. property is nullable, so when it
   * is null nothing below it is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(
      listOf(CompiledArgument.Builder(Query.__property_zpid)
        .value(CompiledVariable("zpid")).build())
    ).selections(
      selections = __property
    ).build()
  )
}
