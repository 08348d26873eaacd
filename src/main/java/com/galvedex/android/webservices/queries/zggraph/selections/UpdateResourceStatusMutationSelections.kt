/*
 * Describes the response shape of the hubUpdateResourceStatus mutation as Apollo compiled
 * selections, which the Apollo runtime walks, for example when reading or writing the cache. The
 * field is called with includeZhlStatus set to true and input taken from resourceStatusInput. Its
 * child list asks for __typename and, for HubPlanModule results only, the
 * PlanModuleFragmentSelections.__root fields. __hubUpdateResourceStatus must stay declared above
 * __root, because Kotlin initializes object properties in declaration order.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PlanModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubIntroOrPlanModule
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
public object UpdateResourceStatusMutationSelections {
  /**
   * __typename is always requested so the runtime can tell which HubIntroOrPlanModule member came
   * back. For any type other than HubPlanModule, only __typename is read.
   */
  private val __hubUpdateResourceStatus: List<com.apollographql.apollo.api.CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "HubPlanModule",
          possibleTypes = listOf("HubPlanModule")
        ).selections(PlanModuleFragmentSelections.__root)
        .build()
      )

  /**
   * includeZhlStatus is a literal true, so callers cannot change it. input is bound by name to the
   * operation variable "resourceStatusInput", so the two names must match.
   */
  public val __root: List<com.apollographql.apollo.api.CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "hubUpdateResourceStatus",
          type = HubIntroOrPlanModule.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder(Mutation.__hubUpdateResourceStatus_includeZhlStatus).value(true).build(),
          CompiledArgument.Builder(Mutation.__hubUpdateResourceStatus_input).value(CompiledVariable("resourceStatusInput")).build()
        ))
        .selections(__hubUpdateResourceStatus)
        .build()
      )
}
