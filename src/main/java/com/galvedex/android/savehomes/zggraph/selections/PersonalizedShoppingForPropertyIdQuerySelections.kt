/*
 * Describes the selection tree of a query that reads, for each shopper property, its propertyId
 * and the save time of the user's saved home. The path runs personalizedShopping, then
 * shopperProperty, personalizedShoppingForUser, savedHome and saveDateTime. Each level is its own
 * list, linked to its parent through selections(). Only __root is public, and the private lists
 * are declared innermost first so each exists when its parent is initialized.
 */
package com.galvedex.android.savehomes.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShoppingForUser
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ShopperProperty
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome

@StabilityInferred(parameters = 0)
object PersonalizedShoppingForPropertyIdQuerySelections {
  /**
   * saveDateTime is nullable, and so is savedHome itself, so a missing save time can appear as
   * null at either level.
   */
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
   * propertyId is the only non-null field in this tree. The user-specific branch beside it may be
   * null.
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
   * list() without notNull() makes both the list and each of its elements nullable.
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
   * The allowedPropertyIdTypes argument is bound to the operation variable of the same name, so
   * its value is supplied on each execution rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "personalizedShopping",
      type = PersonalizedShopping.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__personalizedShopping_allowedPropertyIdTypes)
        .value(CompiledVariable("allowedPropertyIdTypes"))
        .build()
    ))
    .selections(__personalizedShopping)
    .build()
  )
}
