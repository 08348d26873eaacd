/*
 * Declares the TourViewAction union for Apollo; a value resolves at runtime to one of three listed
 * object types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class TourViewAction {
  companion object {
    val type: UnionType = UnionType("TourViewAction", TourViewExternalNavigationAction.type,
        TourViewNavigationAction.type, TourViewTriggerSMSAction.type)
  }
}
