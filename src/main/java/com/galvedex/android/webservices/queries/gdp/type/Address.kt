/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type named "Address".
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class Address {
    companion object {
        val type: ObjectType = ObjectType.Builder("Address").build()
    }
}
