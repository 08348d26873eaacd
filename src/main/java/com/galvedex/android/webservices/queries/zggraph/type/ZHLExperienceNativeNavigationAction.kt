/*
 * Holds the GraphQL object type descriptor for ZHLExperienceNativeNavigationAction, built from its
 * type name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceNativeNavigationAction {
    companion object {
        val type: ObjectType = ObjectType.Builder("ZHLExperienceNativeNavigationAction").build()
    }
}
