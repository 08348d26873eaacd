/*
 * Describes, as Apollo compiled selections, the fields read for a building's costs and fees. These
 * are the costs-and-fees response, floor plans with their units, units outside any floor plan, the
 * waitlist, currency and fee-inclusion values, and the address state. __root is the only public
 * list and nests the private lists declared above it, so each of them must already be initialized
 * when __root is built. Fragment spreads reuse the fields held by BdpCostsAndFeesSelections and
 * CostsAndFeesUnitSummaryFragmentSelections, and they apply only where __typename matches their
 * possible type.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalCostsAndFeesResponse
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

/**
 * Being an object, it builds its lists once, on first access, and every reader then shares the
 * same instances.
 */
public object BuildingCostsAndFeesFragmentSelections {
    /**
     * Runs before the property initializers below, since init blocks and initializers run in
     * textual order, and reports this first access through ReaperInternal with a fixed identifier.
     */
    init {
        ReaperInternal.logMethodEntry(-5870246060399908383L)
    }

    /**
     * Body of rentalCostsAndFees. __typename is requested as non-null so it can be tested against
     * possibleTypes. The BdpCostsAndFeesSelections fields are read only when __typename is
     * RentalCostsAndFees; otherwise just __typename remains.
     */
    private val __rentalCostsAndFees = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "RentalCostsAndFees",
            possibleTypes = listOf("RentalCostsAndFees")
        ).selections(
            selections = BdpCostsAndFeesSelections.__root
        ).build()
    )

    /**
     * Used inside __floorPlans, so it has to be declared above it: object properties initialize
     * top to bottom, and a list declared later would still be null when embedded.
     */
    private val __units = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnitV2",
            possibleTypes = listOf("UnitV2")
        ).selections(
            selections = CostsAndFeesUnitSummaryFragmentSelections.__root
        ).build()
    )

    /**
     * Each floor plan's fields are nullable scalars; units is a nullable list whose UnitV2 entries
     * may also be null, and each entry is read with __units.
     */
    private val __floorPlans = listOf(
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "beds",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "baths",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "availableFrom",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "minPrice",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "maxPrice",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "units",
            type = UnitV2.type.list()
        ).selections(
            selections = __units
        ).build()
    )

    /**
     * Same content as __units but kept as a separate list for ungroupedUnits, so editing one
     * leaves the other unchanged.
     */
    private val __ungroupedUnits = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UnitV2",
            possibleTypes = listOf("UnitV2")
        ).selections(
            selections = CostsAndFeesUnitSummaryFragmentSelections.__root
        ).build()
    )

    /**
     * Only state is read from the address.
     */
    private val __address = listOf(
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Every field here is nullable, so a value the server leaves out arrives as null instead of
     * failing the read.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "rentalCostsAndFees",
            type = RentalCostsAndFeesResponse.type
        ).selections(
            selections = __rentalCostsAndFees
        ).build(),
        CompiledField.Builder(
            name = "floorPlans",
            type = FloorPlan.type.list()
        ).selections(
            selections = __floorPlans
        ).build(),
        CompiledField.Builder(
            name = "ungroupedUnits",
            type = UnitV2.type.list()
        ).selections(
            selections = __ungroupedUnits
        ).build(),
        CompiledField.Builder(
            name = "isWaitlisted",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = CurrencyType.type
        )
            .build(),
        CompiledField.Builder(
            name = "listPriceIncludesRequiredMonthlyFees",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "address",
            type = Address.type
        ).selections(
            selections = __address
        ).build()
    )
}
