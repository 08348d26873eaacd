package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant

/**
 * An add or delete action of an array field.
 */
data class BoltronUIActionFragment(
  val id: String,
  val label: String?,
  val type: String?,
  val variant: BoltronUIButtonWidgetVariant?,
  val eventType: String?,
) : Fragment.Data {
}
