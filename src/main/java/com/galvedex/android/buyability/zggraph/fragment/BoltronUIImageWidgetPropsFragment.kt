package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIllustration

/**
 * An illustration picked by name.
 */
data class BoltronUIImageWidgetPropsFragment(
  val id: String,
  val image: BoltronUIIllustration,
) : Fragment.Data {
}
