/*
 * Declares which fields the rental listing fragment reads, as Apollo compiled selections: scalar
 * fields at the top level, plus nested sub-selections for the address object and for each element
 * of the photos list. The private lists __address and __photos are attached with selections() to
 * the matching entries of the public __root. They must stay declared above __root, because Kotlin
 * initializes object properties in source order. Other selection sets embed this fragment by
 * reusing __root, so changing it changes what those queries fetch.
 */
package com.galvedex.android.rachelapplication.lib.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NonNegativeFloat
import com.galvedex.android.webservices.queries.zggraph.type.NonNegativeInt
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddress
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingPhoto
import com.galvedex.android.webservices.queries.zggraph.type.URL
import com.galvedex.android.webservices.queries.zggraph.type.USCurrency
import com.galvedex.android.webservices.queries.zggraph.type.ZipCode

@StabilityInferred(parameters = 0)
object RentalListingSelections {
    /**
     * Runs once, when the object is first accessed, and logs a fixed identifier through
     * ReaperInternal; it does not touch the selection lists.
     */
    init {
        ReaperInternal.logMethodEntry(1242248261093502127L)
    }

    /**
     * Sub-selection for the address field: four scalar leaves, where zip is typed by the custom
     * ZipCode scalar rather than GraphQLString like the other three.
     */
    private val __address = listOf(
        CompiledField.Builder(
            name = "street",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "zip",
            type = ZipCode.type
        )
            .build()
    )

    /**
     * Applied to every element of the photos list rather than to the list as a whole, so each
     * photo returns only its two URL fields.
     */
    private val __photos = listOf(
        CompiledField.Builder(
            name = "imageUrl",
            type = URL.type
        )
            .build(),
        CompiledField.Builder(
            name = "thumbUrl",
            type = URL.type
        )
            .build()
    )

    /**
     * Only address and photos carry selections(), since they are object-typed and need their own
     * field lists; the rest are leaves. No entry is wrapped in notNull(), so any field, including
     * id, may come back null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type
        )
            .build(),
        CompiledField.Builder(
            name = "listingAlias",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "address",
            type = RentalApplicationAddress.type
        )
            .selections(__address)
            .build(),
        CompiledField.Builder(
            name = "bathrooms",
            type = NonNegativeFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "bedrooms",
            type = NonNegativeInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "squareFeet",
            type = NonNegativeInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "isDeactivated",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "monthlyPayment",
            type = USCurrency.type
        )
            .build(),
        CompiledField.Builder(
            name = "photos",
            type = RentalListingPhoto.type.list()
        )
            .selections(__photos)
            .build(),
        CompiledField.Builder(
            name = "propertyUrl",
            type = URL.type
        )
            .build()
    )
}
