/*
 * Selects a building's screening criteria as one nested, nullable object holding the six nullable
 * string fields listed in __screeningCriteria.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScreeningCriteria

public object BuildingHousingConnectorFragmentSelections {
    /**
     * Reports first access through ReaperInternal with a fixed identifier.
     */
    init {
        ReaperInternal.logMethodEntry(7374852283227764L)
    }

    /**
     * Every criterion, creditScore and incomeToRent included, is read as a nullable string rather
     * than a numeric type, so callers get text, not numbers.
     */
    private val __screeningCriteria = listOf(
        CompiledField.Builder(
            name = "additional",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "creditScore",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "evictionHistory",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "incomeToRent",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "pastDebt",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "rentalHistory",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * No __typename is requested, since nothing here needs a type check.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "screeningCriteria",
            type = ScreeningCriteria.type
        ).selections(
            selections = __screeningCriteria
        ).build()
    )
}
