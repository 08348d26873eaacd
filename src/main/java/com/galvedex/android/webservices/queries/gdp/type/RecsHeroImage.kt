/*
 * Describes the GraphQL object type RecsHeroImage, built once in its companion with no interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class RecsHeroImage {

    companion object {

        val type: ObjectType = ObjectType.Builder("RecsHeroImage").
            build()
    }
}
