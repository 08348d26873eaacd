/*
 * Apollo ObjectType descriptor naming the GraphQL object TourViewSuccessfulTourRequestToast, built
 * once in the companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class TourViewSuccessfulTourRequestToast {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TourViewSuccessfulTourRequestToast").build()
  }
}
