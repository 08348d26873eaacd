/*
 * One inbox resource card as the server selects it for a message: title, image, last update time
 * (epoch milliseconds as a string), reading time and call to action.
 * OmpAndroidInboxQuery's document carries its definition.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Fragment

data class InboxResourceCardFragment(
  val titleText: String,
  val imgUrl: String?,
  val lastUpdated: String,
  val readingTime: String?,
  val cta: Cta,
) : Fragment.Data {
  data class Cta(
    val __typename: String,
    val ompComponentCTAFragment: OmpComponentCTAFragment,
  )

  companion object {
    const val FRAGMENT_DEFINITION: String =
      "fragment InboxResourceCardFragment on AndroidResourceCardV0 { titleText imgUrl lastUpdated readingTime cta { __typename ...OmpComponentCTAFragment } }"
  }
}
