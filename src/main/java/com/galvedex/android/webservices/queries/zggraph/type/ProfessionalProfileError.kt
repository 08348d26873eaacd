/*
 * Holds only the Apollo type descriptor for the GraphQL object ProfessionalProfileError, with no
 * field arguments.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ProfessionalProfileError {
    companion object {
        val type: ObjectType = ObjectType.Builder("ProfessionalProfileError").build()
    }
}
