/*
 * Declares a GraphQL mutation that saves a self-reported down payment and credit score range, then
 * reads both values back. Apollo calls serializeVariables to write the two optional inputs and
 * sends the document text or its id. It then decodes the reply with the response adapter into
 * Data, whose nested classes mirror the selection set. Equality and hashing depend only on the two
 * inputs.
 */
package com.galvedex.android.financialresumedata.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.financialresumedata.zggraph.adapter.FinancialProfileMutation_ResponseAdapter
import com.galvedex.android.financialresumedata.zggraph.adapter.FinancialProfileMutation_VariablesAdapter
import com.galvedex.android.financialresumedata.zggraph.selections.FinancialProfileMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * Both inputs default to Optional.Absent, which leaves the variable out of the request.
 * Present(null) for creditScore instead sends an explicit null.
 */
@StabilityInferred(parameters = 0)
public class FinancialProfileMutation(
    public val downPaymentAmount: Optional<Int?> = Optional.Absent,
    public val creditScore: Optional<CreditScoreRangeType?> = Optional.Absent,
) : Mutation<FinancialProfileMutation.Data> {
    /**
     * Fixed identifier that Apollo can send in place of the full operation text.
     */
    public override fun id(): String = "375b3020c409fefea210e1ac641ead2c6192eb0292e56b8156096fc376151bf5"

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = "FinancialProfileMutation"

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Delegates to the generated variables adapter and passes withDefaultValues through
        // unchanged.
        FinancialProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    public override fun adapter(): Adapter<Data> =
        FinancialProfileMutation_ResponseAdapter.Data.obj()

    /**
     * Roots the parsed response at the schema's Mutation type, with the generated selections
     * describing which fields to read.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(FinancialProfileMutationSelections.__root).build()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialProfileMutation) return false
        // Optional wrappers are compared, so Absent and Present(null) count as different
        // mutations.
        if (downPaymentAmount != other.downPaymentAmount) return false
        if (creditScore != other.creditScore) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = downPaymentAmount.hashCode()
        // Combines the two hashes as 31 * h(downPaymentAmount) + h(creditScore). For example,
        // hashes 2 and 5 give 67.
        result = 31 * result + creditScore.hashCode()
        return result
    }

    public override fun toString(): String =
        "FinancialProfileMutation(downPaymentAmount=$downPaymentAmount, creditScore=$creditScore)"

    /**
     * The payload is nullable, so callers must handle a reply that carries no saved profile.
     */
    @StabilityInferred(parameters = 1)
    public data class Data(
        public val saveFinancialProfileV2: SaveFinancialProfileV2?,
    ) : Mutation.Data

    @StabilityInferred(parameters = 1)
    public data class SaveFinancialProfileV2(
        public val selfReportedDownPayment: SelfReportedDownPayment?,
        public val selfReportedCreditScoreRange: SelfReportedCreditScoreRange?,
    )

    /**
     * The amount is a whole-dollar Int, matching the Int variable sent in the request.
     */
    @StabilityInferred(parameters = 1)
    public data class SelfReportedDownPayment(
        public val valueAsDollarAmount: Int?,
    )

    @StabilityInferred(parameters = 1)
    public data class SelfReportedCreditScoreRange(
        public val categoryName: CreditScoreRangeType?,
    )

    public companion object {
        /**
         * Only the amount and the category are variables; the down payment is always saved with
         * valuePreference AMOUNT.
         */
        public val OPERATION_DOCUMENT: String
            get() = "mutation FinancialProfileMutation(\$downPaymentAmount: Int, \$creditScore: CreditScoreRangeType) { saveFinancialProfileV2(selfReportedDownPayment: { valueAsDollarAmount: \$downPaymentAmount valuePreference: AMOUNT } , selfReportedCreditScoreRange: { categoryName: \$creditScore } ) { selfReportedDownPayment { valueAsDollarAmount } selfReportedCreditScoreRange { categoryName } } }"
    }
}
