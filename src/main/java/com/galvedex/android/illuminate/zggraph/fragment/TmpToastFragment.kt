/*
 * Apollo result data for "fragment TmpToastFragment on ITourViewToast { __typename appearance
 * body { text } duration }" (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance

data class TmpToastFragment(
  val __typename: String,
  val appearance: TourViewToastAppearance,
  val body: Body,
  val duration: Int
) : Executable.Data {
  data class Body(
    val text: String
  )
}
