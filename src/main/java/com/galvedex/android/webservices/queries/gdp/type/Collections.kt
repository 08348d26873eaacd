/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type named "Collections".
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class Collections {
    companion object {
        val type: ObjectType = ObjectType.Builder("Collections").build()
    }
}
