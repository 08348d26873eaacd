/*
 * Describes a GraphQL query, with no variables, that fetches the rates view of the home loans
 * dashboard: its rate cards, each with its loan program, rate and APR (values and their display
 * labels) and the rate's source. The request goes out with id() and document(), and adapter()
 * turns the JSON reply into Data. rootField() exposes the same selection tree for walking the
 * response.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansRatesModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansRatesModuleQuerySelections

class HomeLoansRatesModuleQuery() : Query<HomeLoansRatesModuleQuery.Data> {
    override fun equals(other: Any?): Boolean = other != null && other is HomeLoansRatesModuleQuery

    override fun hashCode(): Int = HomeLoansRatesModuleQuery::class.hashCode()

    override fun id(): String = "64c134b68ae8dbcf593374a2f38ecf10672294e024d169f71d218c502daa7052"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "HomeLoansRatesModuleQuery"

    override fun adapter(): Adapter<Data> = HomeLoansRatesModuleQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).
    selections(HomeLoansRatesModuleQuerySelections.__root).
    build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query HomeLoansRatesModuleQuery { ratesView { __typename rateCards { __typename loanProgram rate rateLabel apr aprLabel rateSource } } }"
    }

    data class Data(
        val ratesView: RatesView
    ) : Query.Data

    data class RatesView(
        val __typename: String,
        val rateCards: List<RateCard>
    )

    data class RateCard(
        val __typename: String,
        val loanProgram: String,
        val rate: Double,
        val rateLabel: String,
        val apr: Double,
        val aprLabel: String,
        val rateSource: String
    )
}
