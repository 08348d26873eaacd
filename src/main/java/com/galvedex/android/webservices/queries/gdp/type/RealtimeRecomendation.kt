/*
 * Describes the GraphQL object type RealtimeRecomendation, built once in its companion with no
 * interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class RealtimeRecomendation {

    companion object {

        val type: ObjectType = ObjectType.Builder("RealtimeRecomendation").
            build()
    }
}
