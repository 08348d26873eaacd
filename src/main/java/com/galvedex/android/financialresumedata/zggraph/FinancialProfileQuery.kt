/*
 * Defines a parameterless GraphQL query for a financial profile and the typed model that its
 * response is read into. OPERATION_DOCUMENT holds the query text, and id() and name() return fixed
 * identifiers for it. rootField ties the selections in FinancialProfileQuerySelections to the
 * schema's Query type, and adapter() passes parsing to FinancialProfileQuery_ResponseAdapter,
 * which builds Data and its nested classes. Every field at every level is nullable, so readers
 * must null-check each step down the tree.
 */
package com.galvedex.android.financialresumedata.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.financialresumedata.zggraph.adapter.FinancialProfileQuery_ResponseAdapter
import com.galvedex.android.financialresumedata.zggraph.selections.FinancialProfileQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

class FinancialProfileQuery : Query<FinancialProfileQuery.Data> {
    init {
        ReaperInternal.logMethodEntry(3705747263921466366L)
    }

    /**
     * Equality depends only on the class, because the query carries no variables and any two
     * instances are interchangeable; hashCode hashes the class to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == this.javaClass
    }

    override fun hashCode(): Int {
        return FinancialProfileQuery::class.hashCode()
    }

    companion object {
        init {
            // Logged once when the outer class is loaded, then for the companion itself.
            ReaperInternal.logMethodEntry(3705747263921466366L)
            ReaperInternal.logMethodEntry(-6340174029674318863L)
        }

        /**
         * The nesting in this text must match the data classes below: for example,
         * computed.buyAbilityReportSummary.maxBuyAbility maps to Computed, then
         * BuyAbilityReportSummary, then MaxBuyAbility.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FinancialProfileQuery { financialProfileV2 { selfReportedDownPayment { valueAsDollarAmount } selfReportedCreditScoreRange { categoryName } buyAbilityEnrollmentStatus computed { buyAbilityReportSummary { hasNegativeOutcome maxBuyAbility { monthlyPayment price } targetBuyAbility { monthlyPayment price } } } } }"
    }

    override fun id(): String {
        return "7648622e5150db187ca8d290b9766a156dee040da732089147a37b645e2acad0"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return "FinancialProfileQuery"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // There are no variables to serialize.
    }

    /**
     * obj() wraps the generated adapter as an object adapter, so the whole Data tree is read from
     * the response's data object.
     */
    override fun adapter(): Adapter<Data> = FinancialProfileQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named data and typed as the schema's Query, which is the parent the generated
     * selections hang from.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        ).selections(FinancialProfileQuerySelections.__root).build()
    }

    /**
     * Root of the parsed response; financialProfileV2 is null if the server sends no profile.
     */
    data class Data(val financialProfileV2: FinancialProfileV2?) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(3510633524699990785L)
        }
    }

    /**
     * buyAbilityEnrollmentStatus holds a schema enum directly, while the other three fields are
     * nested objects.
     */
    data class FinancialProfileV2(
        val selfReportedDownPayment: SelfReportedDownPayment?,
        val selfReportedCreditScoreRange: SelfReportedCreditScoreRange?,
        val buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus?,
        val computed: Computed?
    ) {
        init {
            ReaperInternal.logMethodEntry(-436891572347003337L)
        }
    }

    data class SelfReportedDownPayment(val valueAsDollarAmount: Int?) {
        init {
            ReaperInternal.logMethodEntry(6189872848043488091L)
        }
    }

    data class SelfReportedCreditScoreRange(val categoryName: CreditScoreRangeType?) {
        init {
            ReaperInternal.logMethodEntry(-6246356163728969468L)
        }
    }

    data class Computed(val buyAbilityReportSummary: BuyAbilityReportSummary?) {
        init {
            ReaperInternal.logMethodEntry(7488788536554528109L)
        }
    }

    /**
     * hasNegativeOutcome is stored beside both estimates, and any of the three may be absent on
     * its own.
     */
    data class BuyAbilityReportSummary(
        val hasNegativeOutcome: Boolean?,
        val maxBuyAbility: MaxBuyAbility?,
        val targetBuyAbility: TargetBuyAbility?
    ) {
        init {
            ReaperInternal.logMethodEntry(2478202649150047031L)
        }
    }

    /**
     * MaxBuyAbility and TargetBuyAbility have the same fields but are separate types, one for each
     * selection in the query.
     */
    data class MaxBuyAbility(val monthlyPayment: Double?, val price: Double?) {
        init {
            ReaperInternal.logMethodEntry(302864564665319355L)
        }
    }

    data class TargetBuyAbility(val monthlyPayment: Double?, val price: Double?) {
        init {
            ReaperInternal.logMethodEntry(2447457080479084983L)
        }
    }
}
