/*
 * The primary call to action of an OMP component: its label and the link it opens.
 * OmpAndroidInboxQuery's document carries its definition.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Fragment

data class OmpComponentCTAFragment(
  val primaryCTAText: String?,
  val primaryCTAUrl: String?,
) : Fragment.Data {
  companion object {
    const val FRAGMENT_DEFINITION: String =
      "fragment OmpComponentCTAFragment on OmpComponentCTA { primaryCTAText primaryCTAUrl }"
  }
}
