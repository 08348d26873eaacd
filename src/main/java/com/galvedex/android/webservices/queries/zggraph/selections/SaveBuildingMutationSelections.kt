/*
 * Describes the saveOrUpdateHome mutation's selection. The root field takes its argument from the
 * variable "savedHomeInput". From the returned ShopperSavedHome it selects only __typename, which
 * is declared in __saveOrUpdateHome above __root.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome

object SaveBuildingMutationSelections {
  /**
   * __typename is the only field selected and it is non-null. A response therefore tells the
   * caller which concrete type came back, but carries no saved-home data.
   */
  private val __saveOrUpdateHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveOrUpdateHome",
      type = ShopperSavedHome.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__saveOrUpdateHome_savedHomeInput)
          .value(CompiledVariable("savedHomeInput"))
          .build(),
      ))
      .selections(__saveOrUpdateHome)
      .build()
  )
}
