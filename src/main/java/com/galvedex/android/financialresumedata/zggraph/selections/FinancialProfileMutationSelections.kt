/*
 * Describes the saveFinancialProfileV2 mutation as a static tree of Apollo compiled selections:
 * which arguments it sends and which response fields it reads back. The leaf lists are declared
 * first and then nested into their parents. Each private property must therefore keep this
 * declaration order, so that it is initialized before the next one uses it. Only __root is
 * exposed.
 */
package com.galvedex.android.financialresumedata.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeCategory
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPayment
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
object FinancialProfileMutationSelections {
    /**
     * Leaf selection: from the returned down payment, only the whole-number dollar amount is read.
     */
    private val selfReportedDownPaymentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "valueAsDollarAmount", 
            type = GraphQLInt.type
        ).build()
    )

    private val selfReportedCreditScoreRangeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "categoryName", 
            type = CreditScoreRangeType.type
        ).build()
    )

    /**
     * Response fields of the mutation result. Each nests one of the leaf lists above, so the reply
     * holds only the saved down payment amount and the credit score category.
     */
    private val saveFinancialProfileV2Selections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "selfReportedDownPayment", 
            type = DownPayment.type
        )
        .selections(selfReportedDownPaymentSelections)
        .build(),
            CompiledField.Builder(
            name = "selfReportedCreditScoreRange", 
            type = CreditScoreRangeCategory.type
        )
        .selections(selfReportedCreditScoreRangeSelections)
        .build()
    )

    /**
     * The two input objects take their values from the operation variables creditScore and
     * downPaymentAmount when the request is made. valuePreference is always sent as the literal
     * AMOUNT.
     */
    private val root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "saveFinancialProfileV2", 
            type = FinancialProfile.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Mutation.__saveFinancialProfileV2_selfReportedCreditScoreRange
            ).value(mapOf<String, Any?>(
                    "categoryName" to CompiledVariable("creditScore")
                )).build(),
                    CompiledArgument.Builder(
                Mutation.__saveFinancialProfileV2_selfReportedDownPayment
            ).value(mapOf<String, Any?>(
                    "valueAsDollarAmount" to CompiledVariable("downPaymentAmount"),
                    "valuePreference" to "AMOUNT"
                )).build()
        ))
        .selections(saveFinancialProfileV2Selections)
        .build()
    )
    val __root: List<CompiledSelection>
        get() = root
}
