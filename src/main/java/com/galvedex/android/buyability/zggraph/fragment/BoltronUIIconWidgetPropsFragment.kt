package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only the id of an icon widget is read.
 */
data class BoltronUIIconWidgetPropsFragment(
  val id: String,
) : Fragment.Data {
}
