/*
 * Lists the selections for the mutation that saves a financial profile. It passes `zuid` plus a
 * credit-score object and a down-payment object built from caller variables, then reads back the
 * saved profile's timestamps, values and `zuid`. Unlike the query files, every field here is
 * listed directly, with no fragment spreads, so no `__typename` is requested. `root` must come
 * last because it reads `saveFinancialProfileByEncodedZuid`, which reads the two nested lists.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeCategory
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPayment
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
public object SaveFinancialProfileMutationSelections {
  init {
    ReaperInternal.logMethodEntry(-7652226546520447555L)
  }

  /**
   * Nested object selection: only the category and its own `lastUpdated` timestamp are read back.
   */
  private val selfReportedCreditScoreRange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryName",
      type = CreditScoreRangeType.type
    ).build(),
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Reads both representations of the down payment, the dollar amount and the percent, together
   * with `valuePreference`, which indicates which of the two is in use. Each field is nullable.
   */
  private val selfReportedDownPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "valueAsDollarAmount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "valueAsPercent",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "valuePreference",
      type = DownPaymentOption.type
    ).build()
  )

  /**
   * Only `zuid` is non-null here. A response without it fails to parse, while the other fields may
   * be null.
   */
  private val saveFinancialProfileByEncodedZuid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selfReportedCreditScoreRange",
      type = CreditScoreRangeCategory.type
    )
    .selections(
      selections = selfReportedCreditScoreRange
    ).build(),
    CompiledField.Builder(
      name = "selfReportedDownPayment",
      type = DownPayment.type
    )
    .selections(
      selections = selfReportedDownPayment
    ).build(),
    CompiledField.Builder(
      name = "zuid",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The variable `zuid` feeds the argument named `encodedZuid`. The two object arguments are maps
   * from input-field names to variables. For example, `downPaymentType` fills `valuePreference`
   * and `creditScoreRangeName` fills `categoryName`, so the keys must match the input type's field
   * names exactly.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveFinancialProfileByEncodedZuid",
      type = FinancialProfile.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__saveFinancialProfileByEncodedZuid_encodedZuid
      )
      .value(
        CompiledVariable("zuid")
      ).build(),
      CompiledArgument.Builder(
        Mutation.__saveFinancialProfileByEncodedZuid_selfReportedCreditScoreRange
      )
      .value(
        mapOf<String, Any?>(
          "categoryName" to CompiledVariable("creditScoreRangeName")
        )
      ).build(),
      CompiledArgument.Builder(
        Mutation.__saveFinancialProfileByEncodedZuid_selfReportedDownPayment
      )
      .value(
        mapOf<String, Any?>(
          "valueAsDollarAmount" to CompiledVariable("downPaymentAmount"),
          "valueAsPercent" to CompiledVariable("downPaymentPercent"),
          "valuePreference" to CompiledVariable("downPaymentType")
        )
      ).build()
    ))
    .selections(
      selections = saveFinancialProfileByEncodedZuid
    ).build()
  )

  /**
   * Returns the one list built at initialization, so it is never rebuilt per call.
   */
  public val __root: List<CompiledSelection>
    get() = root
}
