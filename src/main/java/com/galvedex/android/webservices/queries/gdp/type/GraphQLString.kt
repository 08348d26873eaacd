/*
 * Maps the GraphQL scalar "String" to the Kotlin type name "kotlin.String" via Apollo.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "String",
            "kotlin.String",
        )
    }
}
