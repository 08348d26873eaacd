/*
 * Lists, as Apollo compiled selections, every field that GetPropertyAndTagsQuery requests, with
 * its schema type and arguments, mirroring the document string in the query class. __root holds
 * the three top-level fields, and each nested object field points at a private list for its
 * children. The types here must agree with the response adapter's nullability. A notNull() field
 * is read there with a non-null adapter, and a list() field with a list adapter.
 */
package com.galvedex.android.savehomes.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTag
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShoppingForUser
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTag
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ShopperProperty
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome

/**
 * Child lists come before the parents that use them, since object properties initialize in order.
 */
object GetPropertyAndTagsQuerySelections {
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    )
      .build()
  )

  /**
   * Thirteen scalar or enum leaves plus the address object. Their order matches the document, but
   * reading does not depend on it, because the response adapter matches keys by name.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    )
      .selections(__address)
      .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "priceForHDP",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "imageLink",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "mediumImageLink",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "daysOnZillow",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    )
      .build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    )
      .build()
  )

  /**
   * propertyTagId is the only non-null leaf in this list, matching the required id in the
   * PropertyTag model; createdDateTime has the DateTime type that the model stores as Any?.
   */
  private val __propertyTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyTagId",
      type = GraphQLID.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "tagText",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "createdDateTime",
      type = DateTime.type
    )
      .build()
  )

  /**
   * notNull().list() means a nullable list of non-null tags: list() is applied after notNull(), so
   * only the entries carry the non-null marker.
   */
  private val __appliedTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyTags",
      type = PropertyTag.type.notNull().list()
    )
      .selections(__propertyTags)
      .build()
  )

  private val __savedHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveDateTime",
      type = DateTime.type
    )
      .build()
  )

  private val __personalizedShoppingForUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedHome",
      type = ShopperSavedHome.type
    )
      .selections(__savedHome)
      .build()
  )

  /**
   * propertyId is non-null, while the nested personalizedShoppingForUser object may be null.
   */
  private val __shopperProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "personalizedShoppingForUser",
      type = PersonalizedShoppingForUser.type
    )
      .selections(__personalizedShoppingForUser)
      .build()
  )

  /**
   * list() without notNull() allows null entries, which is why the model holds
   * List<ShopperProperty?>?.
   */
  private val __personalizedShopping: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopperProperty",
      type = ShopperProperty.type.list()
    )
      .selections(__shopperProperty)
      .build()
  )

  /**
   * property binds its zpid argument, Query.__property_zpid, to the cachedPropertyZpid variable,
   * and appliedTags binds its argument to appliedTagsInput. CompiledVariable records only the
   * variable name, and the value comes from the operation's variables. personalizedShopping takes
   * no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__property_zpid)
          .value(CompiledVariable("cachedPropertyZpid"))
          .build(),
      ))
      .selections(__property)
      .build(),
    CompiledField.Builder(
      name = "appliedTags",
      type = AppliedTag.type.notNull().list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__appliedTags_appliedTagsInput)
          .value(CompiledVariable("appliedTagsInput"))
          .build(),
      ))
      .selections(__appliedTags)
      .build(),
    CompiledField.Builder(
      name = "personalizedShopping",
      type = PersonalizedShopping.type
    )
      .selections(__personalizedShopping)
      .build()
  )
}
