/*
 * Maps the GraphQL scalar "Int" to the Kotlin type name "kotlin.Int" via Apollo.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Int",
            "kotlin.Int",
        )
    }
}
