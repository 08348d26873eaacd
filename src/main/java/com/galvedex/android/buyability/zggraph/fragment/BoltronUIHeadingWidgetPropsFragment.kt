package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

/**
 * textStyle is read under the alias headingTextStyle.
 */
data class BoltronUIHeadingWidgetPropsFragment(
  val id: String,
  val text: String,
  val headingTextStyle: BoltronUITitleStyle?,
  val color: BoltronUIColor?,
  val level: Int?,
) : Fragment.Data {
}
