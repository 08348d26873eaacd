/*
 * Holds the GraphQL object type descriptor for ZHLExperienceGetInTouchAction, built from its name
 * alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceGetInTouchAction {
    companion object {
        val type: ObjectType = ObjectType.Builder("ZHLExperienceGetInTouchAction").build()
    }
}
