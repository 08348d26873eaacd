package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle

/**
 * Text widget props; style and color are optional.
 */
data class BoltronUITextWidgetPropsFragment(
  val id: String,
  val text: String,
  val textStyle: BoltronUITextStyle?,
  val color: BoltronUIColor?,
) : Fragment.Data {
}
