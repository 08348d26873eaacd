/*
 * Describes the GraphQL object type OdpPropertyModels for Apollo's compiled schema model. It pairs
 * a type descriptor with argument definitions for several of its fields. Everything lives in the
 * companion object, so each value is built once and then shared.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class OdpPropertyModels {
    companion object {
        /**
         * Only the schema name is set on the builder, so this descriptor lists no interfaces.
         */
        val type: ObjectType = ObjectType.Builder("OdpPropertyModels").build()

        /**
         * All seven definitions here use the same argument name, sortKey. The field prefix in each
         * property name is the only thing that tells them apart.
         */
        private val __aipersSimilarHomes_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

        private val __offerStrength_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

        private val __zestimate_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

        private val __zestimateConfidenceLabels_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

        private val __zestimateNeuralNetComps_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

        private val __zestimateNeuralNetComps2_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

        private val __zestimateOffMarket_sortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()
    }
}
