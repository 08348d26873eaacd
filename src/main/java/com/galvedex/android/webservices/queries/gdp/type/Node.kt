/*
 * Holds one Apollo InterfaceType descriptor for the GraphQL interface named "Node".
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.InterfaceType

class Node {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Node").build()
    }
}
