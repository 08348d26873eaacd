package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One choice of a select, toggle or checkbox widget: label is shown, value is stored.
 */
data class BoltronUISelectOptionFragment(
  val id: String,
  val label: String,
  val value: String,
  val primary: Boolean?,
) : Fragment.Data {
}
