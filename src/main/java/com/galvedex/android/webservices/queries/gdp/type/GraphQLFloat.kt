/*
 * Maps the GraphQL scalar "Float" to the Kotlin type name "kotlin.Double" in one Apollo
 * descriptor.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            "Float",
            "kotlin.Double",
        )
    }
}
