/*
 * Names the GraphQL object type PABrokerage, passing the name to the builder positionally.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class PABrokerage {
    companion object {
        val type: ObjectType = ObjectType.Builder("PABrokerage").build()
    }
}
