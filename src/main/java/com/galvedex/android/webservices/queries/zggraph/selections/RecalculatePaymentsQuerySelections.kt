/*
 * Lists the selections for the payment-recalculation query. It looks up a `property` by the `zpid`
 * variable, then asks that property for an `affordabilityEstimate` whose params input object is
 * assembled from five caller variables. The estimate's fields come from two fragments plus
 * `totalMonthlyCost`. Declaration order runs from the innermost list to `root`, as each list reads
 * the one declared before it.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.UsedInputFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
public object RecalculatePaymentsQuerySelections {
  init {
    ReaperInternal.logMethodEntry(-2186283329908977068L)
  }

  /**
   * Both fragments have the same `AffordabilityEstimate` condition, so a matching object gets the
   * union of the used-input and personalized-payment fields. `totalMonthlyCost` is read directly
   * and may be null.
   */
  private val affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate"),
    )
    .selections(
      selections = UsedInputFragmentSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate"),
    )
    .selections(
      selections = PersonalizedPaymentDataFragmentSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "totalMonthlyCost",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The params value is a nested input object whose keys do not always match the variable names.
   * For example, `creditScoreRange.rangeType` takes `creditScoreRangeType`. Renaming a variable
   * requires editing only the value side of these pairs.
   */
  private val property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affordabilityEstimate",
      type = AffordabilityEstimate.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Property.__affordabilityEstimate_params
      )
      .value(
        mapOf<String, Any?>(
          "creditScoreRange" to mapOf<String, Any?>(
          "rangeType" to CompiledVariable("creditScoreRangeType")
          ),
          "downPaymentAmount" to CompiledVariable("downPaymentAmount"),
          "downPaymentPercentage" to CompiledVariable("downPaymentPercentage"),
          "creditScoreSelection" to CompiledVariable("creditScoreSelection"),
          "recalculateSource" to CompiledVariable("recalculateSource")
        )
      ).build()
    ))
    .selections(
      selections = affordabilityEstimate
    ).build()
  )

  /**
   * `Property.type` is nullable, so an unknown `zpid` gives a null `property` and no estimate.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__property_zpid
      )
      .value(
        CompiledVariable("zpid")
      ).build()
    ))
    .selections(
      selections = property
    ).build()
  )

  public val __root: List<CompiledSelection>
    get() = root
}
