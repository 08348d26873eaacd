/*
 * Declares the flat set of unit summary fields an Apollo fragment selects: ID, unit number, beds,
 * baths, availability and student housing type, with no nested objects or fragments.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

@StabilityInferred(parameters = 0)
public object CostsAndFeesUnitSummaryFragmentSelections {
    init {
        // Runs once on first access to the object, before __root is built.
        ReaperInternal.logMethodEntry(-229675961839557252L)
    }

    /**
     * Every field is nullable. Beds is an int while baths is a float, so a unit can report 2 beds
     * and 1.5 baths. availableFrom comes back as a plain string, not a date scalar.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zpid",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "unitNumber",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "beds",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "baths",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "availableFrom",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "studentHousingType",
            type = StudentHousingType.type
        ).build()
    )
}
