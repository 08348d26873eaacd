/*
 * Holds one Apollo ObjectType descriptor, built with no extra settings, named "FeedbackOption".
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class FeedbackOption {
    companion object {
        val type: ObjectType = ObjectType.Builder("FeedbackOption").build()
    }
}
