/*
 * Selects the property's country code and its affordability estimate for the refinance module. The
 * estimate's fields come from spreading the shared AffordabilityEstimateFragmentSelections list
 * rather than repeating them here.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object HdpRefiModuleFragmentSelections {
  /**
   * __typename is selected next to the fragment spread so the spread's type condition can be
   * matched against the object's actual type. The only possible type listed is
   * AffordabilityEstimate itself, so the spread applies whenever the object is present.
   */
  private val __affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate")
    ).selections(AffordabilityEstimateFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affordabilityEstimate",
      type = AffordabilityEstimate.type
    ).selections(__affordabilityEstimate).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    ).build()
  )
}
