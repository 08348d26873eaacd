/*
 * Builds, once on first access to the object, an immutable tree of Apollo compiled selections for
 * what this fragment reads from a Property. It reads the type name, the address fragment, and an
 * affordability estimate that carries a monthly cost breakdown, a mortgage call-to-action and
 * personalized payment data. The init block creates the leaf fields first and groups them into the
 * private lists. Those lists then become sub-selections of parent fields, up to __root, the only
 * public member. Nested fragments are pulled in by reading other selection objects' __root, and
 * that read initializes those objects before this one finishes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimateBreakdown
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MonthlyCostCalculator
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentData
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
public object PersonalizedPaymentFragmentSelections {
  /**
   * Sub-selection of the monthly field. Every entry is a nullable float, so any cost component may
   * be missing from a response.
   */
  private val `__monthly`: List<CompiledSelection>

  /**
   * Typename plus the mortgage CTA fragment spread. It becomes the sub-selection of the
   * mortgageCTA field.
   */
  private val `__mortgageCTA`: List<CompiledSelection>

  private val `__monthlyCostCalculatorData`: List<CompiledSelection>

  private val `__personalizedPaymentData`: List<CompiledSelection>

  /**
   * Selections inside affordabilityEstimate. Plain fields, nested object fields and a fragment
   * spread all sit at the same level here.
   */
  private val `__affordabilityEstimate`: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  /**
   * A list must be assigned before any field that embeds it is built. So the steps below run in
   * dependency order, from the leaves up to __root.
   */
  init {
    val __hoaFees = CompiledField.Builder(
      name = "hoaFees",
      type = GraphQLFloat.type
    ).build()

    val __homeownersInsurance = CompiledField.Builder(
      name = "homeownersInsurance",
      type = GraphQLFloat.type
    ).build()

    val __principalAndInterest = CompiledField.Builder(
      name = "principalAndInterest",
      type = GraphQLFloat.type
    ).build()

    val __privateMortgageInterest = CompiledField.Builder(
      name = "privateMortgageInterest",
      type = GraphQLFloat.type
    ).build()

    val __propertyTax = CompiledField.Builder(
      name = "propertyTax",
      type = GraphQLFloat.type
    ).build()

    `__monthly` = listOf(
      __hoaFees,
      __homeownersInsurance,
      __principalAndInterest,
      __privateMortgageInterest,
      __propertyTax
    )

    // A typename field is selected beside each fragment spread, so the object's concrete type can
    // be compared with the fragment's type condition when the data is read.
    val __typename = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    // The possibleTypes list holds only MortgageCTA, so the embedded MortgageCTAFragmentSelections
    // fields apply only to objects with that typename.
    val __mortgageCTArealEstate_frontMortgageCTAFragment = CompiledFragment.Builder(
      typeCondition = "MortgageCTA",
      possibleTypes = listOf("MortgageCTA")
    ).selections(
      selections = MortgageCTAFragmentSelections.__root
    ).build()

    `__mortgageCTA` = listOf(
      __typename,
      __mortgageCTArealEstate_frontMortgageCTAFragment
    )

    val __mortgageCTAField = CompiledField.Builder(
      name = "mortgageCTA",
      type = MortgageCTA.type
    ).selections(
      selections = `__mortgageCTA`
    ).build()

    // monthlyCostCalculatorData selects nothing but the nested mortgageCTA object.
    `__monthlyCostCalculatorData` = listOf(
      __mortgageCTAField
    )

    // Each nesting level builds its own typename field instance instead of sharing the one above.
    val __typename1 = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    val __mortgagePersonalizedPaymentDatarealEstate_frontMortgagePersonalizedPaymentDataFragment =
        CompiledFragment.Builder(
      typeCondition = "MortgagePersonalizedPaymentData",
      possibleTypes = listOf("MortgagePersonalizedPaymentData")
    ).selections(
      selections = MortgagePersonalizedPaymentDataFragmentSelections.__root
    ).build()

    `__personalizedPaymentData` = listOf(
      __typename1,
      __mortgagePersonalizedPaymentDatarealEstate_frontMortgagePersonalizedPaymentDataFragment
    )

    val __typename2 = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    val __affordabilityEstimaterealEstate_frontAffordabilityEstimateFragment =
        CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate")
    ).selections(
      selections = AffordabilityEstimateFragmentSelections.__root
    ).build()

    // monthly, monthlyCostCalculatorData and personalizedPaymentData are nullable object fields.
    // When the server returns null for one of them, its sub-selection has nothing to read.
    val __monthly1 = CompiledField.Builder(
      name = "monthly",
      type = AffordabilityEstimateBreakdown.type
    ).selections(
      selections = `__monthly`
    ).build()

    val __monthlyCostCalculatorData1 = CompiledField.Builder(
      name = "monthlyCostCalculatorData",
      type = MonthlyCostCalculator.type
    ).selections(
      selections = `__monthlyCostCalculatorData`
    ).build()

    val __personalizedPaymentData1 = CompiledField.Builder(
      name = "personalizedPaymentData",
      type = MortgagePersonalizedPaymentData.type
    ).selections(
      selections = `__personalizedPaymentData`
    ).build()

    `__affordabilityEstimate` = listOf(
      __typename2,
      __affordabilityEstimaterealEstate_frontAffordabilityEstimateFragment,
      __monthly1,
      __monthlyCostCalculatorData1,
      __personalizedPaymentData1
    )

    val __typename3 = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    val __propertyrealEstate_frontAddressFragment = CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = AddressFragmentSelections.__root
    ).build()

    // loanTypeTerm is fixed to the literal 0 in the selection itself. splitTreatment is a
    // CompiledVariable that takes its value from the operation's personalizedPaymentSplitTreatment
    // variable when the arguments are evaluated. Arguments are part of a field's identity in the
    // normalized cache, so responses for different splitTreatment values are stored apart.
    val __affordabilityEstimate1 = CompiledField.Builder(
      name = "affordabilityEstimate",
      type = AffordabilityEstimate.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Property.__affordabilityEstimate_params).value(
          mapOf(
            "loanTypeTerm" to 0,
            "splitTreatment" to CompiledVariable("personalizedPaymentSplitTreatment")
          )
        ).build()
      )
    ).selections(
      selections = `__affordabilityEstimate`
    ).build()

    // Root selection, applied on a Property. Operations that spread this fragment embed this list.
    __root = listOf(
      __typename3,
      __propertyrealEstate_frontAddressFragment,
      __affordabilityEstimate1
    )
  }
}
