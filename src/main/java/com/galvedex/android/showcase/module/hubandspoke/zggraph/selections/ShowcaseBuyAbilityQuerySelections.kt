/*
 * Describes, as Apollo compiled selections, what the buy-ability query requests. A single root
 * property field binds its palsId and zpid arguments to the query variables ssid and zpid. Its
 * selection set asks for __typename plus the fields of BuyAbilityFragment on Property.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
object ShowcaseBuyAbilityQuerySelections {
  /**
   * Declared above __root because object properties initialize in textual order; if it were
   * declared after __root, __root would capture null here.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyAbilityFragmentSelections.__root
    ).build()
  )

  /**
   * The names in CompiledVariable are looked up among the query's variables by name, so ssid and
   * zpid must match them exactly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build()
  )
}
