/*
 * Describes, as Apollo compiled selections, the response shape of a query with three root fields:
 * applied tags for an input, potential tags, and personalized shopping data for each shopper
 * property. Each private list is the selection set of one nested field and is attached to its
 * parent through selections(...), so the tree is built bottom-up and __root is its public entry. A
 * list has to be declared before any list that uses it, because object properties are initialized
 * top to bottom. Fields read through a fragment also select __typename, so the response type can
 * be matched to the fragment's type condition.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyTagFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SavedHomeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTag
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedCoShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShoppingForUser
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTag
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ShopperProperty
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome

object GetAppliedTagsQuerySelections {
  /**
   * Leaf fields of each property tag: isPublic and propertyTagId are non-null, and tagText is the
   * only one that may be null.
   */
  private val __propertyTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPublic",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "propertyTagId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(name = "tagText", type = GraphQLString.type).build()
  )

  /**
   * propertyTags is notNull().list(), so the list itself may be null but its entries may not;
   * propertyIdType is required here, while it is nullable in __shopperProperty.
   */
  private val __appliedTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "propertyTags",
        type =
        PropertyTag.type.notNull().list()).selections(__propertyTags).build(),
    CompiledField.Builder(name = "propertyId",
        type =
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "propertyIdType",
        type =
        PropertyIdType.type.notNull()).build()
  )

  /**
   * Because possibleTypes holds only PropertyTag, the fields from PropertyTagFragmentSelections
   * apply exactly when the returned __typename is PropertyTag.
   */
  private val __potentialTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    ).selections(selections =
        PropertyTagFragmentSelections.__root).build()
  )

  private val __savedHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShopperSavedHome",
      possibleTypes = listOf("ShopperSavedHome")
    ).selections(selections =
        SavedHomeFragmentSelections.__root).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    ).selections(selections =
        PropertyTagFragmentSelections.__root).build()
  )

  /**
   * savedHome and tags are both nullable, and tags is a nullable list with nullable entries, so a
   * null, empty or partly null tag list all fit this shape.
   */
  private val __personalizedCoShopping: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "savedHome", type =
        ShopperSavedHome.type).selections(__savedHome).build(),
    CompiledField.Builder(name = "tags",
        type =
        PropertyTag.type.list()).selections(__tags).build()
  )

  /**
   * Has the same content as __savedHome, but is a separate list used for the
   * personalizedShoppingForUser branch; the 1 suffix keeps the property names unique.
   */
  private val __savedHome1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShopperSavedHome",
      possibleTypes = listOf("ShopperSavedHome")
    ).selections(selections =
        SavedHomeFragmentSelections.__root).build()
  )

  private val __tags1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    ).selections(selections =
        PropertyTagFragmentSelections.__root).build()
  )

  private val __personalizedShoppingForUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "savedHome", type =
        ShopperSavedHome.type).selections(__savedHome1).build(),
    CompiledField.Builder(name = "tags",
        type =
        PropertyTag.type.list()).selections(__tags1).build()
  )

  /**
   * The property is identified by a required propertyId and an optional propertyIdType, and each
   * of the two personalized branches below may be null on its own.
   */
  private val __shopperProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "propertyIdType", type = PropertyIdType.type).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(name = "personalizedCoShopping", type =
        PersonalizedCoShopping.type).selections(__personalizedCoShopping).build(),
    CompiledField.Builder(name = "personalizedShoppingForUser", type =
        PersonalizedShoppingForUser.type).selections(__personalizedShoppingForUser).build()
  )

  private val __personalizedShopping: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "shopperProperty",
        type =
        ShopperProperty.type.list()).selections(__shopperProperty).build()
  )

  /**
   * appliedTags takes its one argument from the operation variable named parameter through
   * CompiledVariable rather than from a literal, so each execution's variables decide which tags
   * come back; the other two root fields take no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "appliedTags",
        type =
        AppliedTag.type.list()).arguments(listOf(
          CompiledArgument.Builder(
              Query.__appliedTags_appliedTagsInput).value(CompiledVariable("parameter")).build())).selections(__appliedTags).build(),
    CompiledField.Builder(name = "potentialTags", type =
        PropertyTag.type.list()).selections(__potentialTags).build(),
    CompiledField.Builder(name = "personalizedShopping", type =
        PersonalizedShopping.type).selections(__personalizedShopping).build()
  )
}
