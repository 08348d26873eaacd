/*
 * Composes the media selection for a Property from three shared fragment selections plus one
 * street view image field with fixed arguments. The non-null __typename leaf comes first, and it
 * is what the three Property-conditioned fragments are matched against on the returned object.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ImxFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MediaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.VirtualTourFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
object RentalsMediaFragmentSelections {
    /**
     * All three fragments carry the same Property condition, so on a Property their fields merge
     * into one object. On any other __typename none of them applies, and only __typename and
     * streetViewImageUrl remain. streetViewImageUrl takes literal arguments (featureArea
     * "hdpMediaWall", height 234, width 316) rather than operation variables, so changing them
     * means editing these values. Apollo's cache keys a field by its arguments too, so different
     * values are stored as a separate entry.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(MediaFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(VirtualTourFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(ImxFragmentSelections.__root)
        .build(),
        CompiledField.Builder(
            name = "streetViewImageUrl", 
            type = GraphQLString.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Property.__streetViewImageUrl_featureArea
            ).value("hdpMediaWall")
            .build(),
            CompiledArgument.Builder(
                Property.__streetViewImageUrl_height
            ).value(234)
            .build(),
            CompiledArgument.Builder(
                Property.__streetViewImageUrl_width
            ).value(316)
            .build()
        ))
        .build()
    )
}
