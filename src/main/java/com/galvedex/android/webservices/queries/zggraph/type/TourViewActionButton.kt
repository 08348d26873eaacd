/*
 * Declares the TourViewActionButton union for Apollo; a value resolves at runtime to one of the
 * five listed button object types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class TourViewActionButton {
  companion object {
    val type: UnionType = UnionType("TourViewActionButton", TourViewCancelTourButton.type,
        TourViewDirectionsButton.type, TourViewMessageAgentButton.type,
        TourViewPropertyDetailsButton.type, TourViewRescheduleTourButton.type)
  }
}
