package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A link text that opens a modal with a title and body.
 */
data class BoltronUIInfoModalWidgetPropsFragment(
  val id: String,
  val triggerText: String?,
  val title: String?,
  val body: String?,
) : Fragment.Data {
}
