/*
 * Describes RecsModule as a GraphQL interface type, not an object type, built once in its
 * companion.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.InterfaceType

class RecsModule {

    companion object {

        val type: InterfaceType = InterfaceType.Builder("RecsModule").
            build()
    }
}
