/*
 * Describes the GraphQL object type RecsTag, built once in its companion with no interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class RecsTag {

    companion object {

        val type: ObjectType = ObjectType.Builder("RecsTag").
            build()
    }
}
