/*
 * Selects, for an Apollo fragment, the list of special offers with each offer's description and
 * end date. The private per-offer list must be declared before __root, which nests it.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer

@StabilityInferred(parameters = 0)
public object BuildingSpecialOfferFragmentSelections {
    init {
        ReaperInternal.logMethodEntry(8814165659061382359L)
    }

    /**
     * Both fields are nullable, so an offer may lack a description or an end date. endDate uses
     * the schema's DateTime scalar.
     */
    private val __specialOffers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTime.type
        ).build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "specialOffers",
            type = SpecialOffer.type.list()
        ).selections(__specialOffers)
            .build()
    )
}
