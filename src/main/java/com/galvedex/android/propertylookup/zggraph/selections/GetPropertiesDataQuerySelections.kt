/*
 * Describes, as compiled Apollo selection sets, which fields the properties query requests and how
 * they nest. __root selects the list field properties, with its zpids argument bound to the
 * operation variable zpids, and gives each property the __properties selection. Within it, address
 * and photos nest __address and __photos. Every object level also requests __typename, typed as a
 * non-null string, while every other requested field is nullable.
 */
package com.galvedex.android.propertylookup.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * Holds the selection trees as vals built bottom-up, so each nested list is initialized before the
 * list that refers to it; moving a declaration below its user would hand that user a value not yet
 * set. Only __root is public.
 */
object GetPropertiesDataQuerySelections {
    /**
     * Fields read from each Address; apart from __typename all are nullable strings.
     */
    private val __address: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "city", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "streetAddress", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zipcode", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Photo selection: just the url of each photo, plus __typename.
     */
    private val __photos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Per-property fields. Only address and photos are object fields, so only they carry
     * sub-selections; bedrooms, bathrooms and livingAreaValue are floats, while zpid and price are
     * ints.
     */
    private val __properties: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "address", type = Address.type
        ).selections(__address).build(),
        CompiledField.Builder(
            name = "zpid", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "price", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pslMarketingStatus", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "bedrooms", type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "bathrooms", type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "homeStatus", type = HomeStatus.type
        ).build(),
        CompiledField.Builder(
            name = "livingAreaValue", type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "mlsid", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "brokerageName", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "photos", type = Photo.type.list()
        ).selections(__photos).build(),
        CompiledField.Builder(
            name = "hdpUrl", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "__typename", type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Entry point of the tree. The zpids argument is not a literal but a CompiledVariable, so its
     * value is taken from the operation's variables when the query runs.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "properties", type = Property.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__properties_zpids
                ).value(CompiledVariable("zpids")).build()
            )
        ).selections(__properties).build()
    )
}
