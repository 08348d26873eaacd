/*
 * Defines the selection tree Apollo uses to read the owner dashboard query response. The tree has
 * a single root field, property, whose zpid argument is bound to the operation variable zpid.
 * Under property it selects __typename and four fragments on Property. The three unconditional
 * fragments come from the dashboard module, eligibility and upsell selection sets. The fourth
 * fragment, from the OMP property selections, is included only when isOmpEnabled is true.
 */
package com.galvedex.android.owner.dashboard.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.omp.zggraph.fragment.selections.OmpPropertyFragmentV2Selections
import com.galvedex.android.owner.dashboard.fragment.selections.OwnerDashboardEligibilityFragmentSelections
import com.galvedex.android.owner.dashboard.fragment.selections.OwnerDashboardPropertyModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MisoUpsellDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object OwnerDashboardQuerySelections {
  /**
   * The fragments have typeCondition Property and possibleTypes listing only Property, so each
   * applies to every returned Property. The last fragment's condition is not inverted, so it is
   * skipped when the isOmpEnabled variable is false. This list must stay declared above __root,
   * because object initializers run top to bottom and __root reads it during construction.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(OwnerDashboardPropertyModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(OwnerDashboardEligibilityFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(MisoUpsellDataFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).condition(listOf(
        CompiledCondition(
          name = "isOmpEnabled",
          inverted = false
        ),
      )).selections(OmpPropertyFragmentV2Selections.__root).build(),
  )

  /**
   * The property field's type has no notNull, so the response may hold null here. The argument
   * takes its value from the zpid variable at execution time rather than from a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__property_zpid
        ).value(CompiledVariable("zpid")).build(),
      )).selections(__property).build(),
  )
}
