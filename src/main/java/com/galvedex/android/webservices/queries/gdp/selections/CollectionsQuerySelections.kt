/*
 * Describes, as a fixed tree of compiled selections, which fields the collections query asks for,
 * in the same shape as the response data. Each private list holds the child selections of one
 * object field. Kotlin initializes object properties from top to bottom, and a reference to a list
 * that has not been initialized yet would be null, so every list is declared before the lists that
 * point to it. The public __root is the entry point: it binds the cExperienceId and contentTypes
 * variables as arguments to collections, then descends through modules into a Collection fragment
 * and on to the recommendation, tag, image and region fields.
 */
package com.galvedex.android.webservices.queries.gdp.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.Collections
import com.galvedex.android.webservices.queries.gdp.type.FeedbackOption
import com.galvedex.android.webservices.queries.gdp.type.GraphQLInt
import com.galvedex.android.webservices.queries.gdp.type.GraphQLString
import com.galvedex.android.webservices.queries.gdp.type.Query
import com.galvedex.android.webservices.queries.gdp.type.RealtimeRecomendation
import com.galvedex.android.webservices.queries.gdp.type.RecId
import com.galvedex.android.webservices.queries.gdp.type.RecsHeroImage
import com.galvedex.android.webservices.queries.gdp.type.RecsModule
import com.galvedex.android.webservices.queries.gdp.type.RecsTag
import com.galvedex.android.webservices.queries.gdp.type.Region

public object CollectionsQuerySelections {
  /**
   * Each feedback entry selects only displayText, which is non-null in the schema.
   */
  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __id, __recsTags and __trackingTags have the same type/value pair but stay separate lists, one
   * for each parent field.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __recsTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All four image fields are nullable, so each one can come back null on its own.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "defaultLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumSizeLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highResolutionLink",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each recommendation selects three object fields, each with its own sub-selection. recsTags is
   * a list, so __recsTags applies to every element.
   */
  private val __recs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = RecId.type
    ).selections(
      selections = __id
    ).build(),
    CompiledField.Builder(
      name = "recsTags",
      type = RecsTag.type.list()
    ).selections(
      selections = __recsTags
    ).build(),
    CompiledField.Builder(
      name = "heroImage",
      type = RecsHeroImage.type
    ).selections(
      selections = __heroImage
    ).build()
  )

  /**
   * Each region selects only the nullable integer rid.
   */
  private val __regions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rid",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * These fields are read only for modules whose __typename matches Collection. name is the only
   * non-null field; caption and the three lists may be null.
   */
  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "feedback",
      type = FeedbackOption.type.list()
    ).selections(
      selections = __feedback
    ).build(),
    CompiledField.Builder(
      name = "recs",
      type = RealtimeRecomendation.type.list()
    ).selections(
      selections = __recs
    ).build(),
    CompiledField.Builder(
      name = "regions",
      type = Region.type.list()
    ).selections(
      selections = __regions
    ).build()
  )

  /**
   * __typename is selected so the fragment below can be matched against possibleTypes. For
   * example, a module of another type gets only __typename and contentType, with none of the
   * Collection fields.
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

  private val __trackingTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both children of collections are nullable lists, and each element of them uses its own
   * sub-selection.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modules",
      type = RecsModule.type.list()
    ).selections(
      selections = __modules
    ).build(),
    CompiledField.Builder(
      name = "trackingTags",
      type = RecsTag.type.list()
    ).selections(
      selections = __trackingTags
    ).build()
  )

  /**
   * Argument values are CompiledVariable references by name, filled from the variables sent with
   * the operation. Only cExperienceId and contentTypes are bound here; there is no zpid or
   * placements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    ).arguments(
      listOf(CompiledArgument.Builder(Query.__collections_cExperienceId)
        .value(CompiledVariable("cExperienceId")).build(),
      CompiledArgument.Builder(Query.__collections_contentTypes)
        .value(CompiledVariable("contentTypes")).build())
    ).selections(
      selections = __collections
    ).build()
  )
}
