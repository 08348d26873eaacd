package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

/**
 * Container look and direction.
 */
data class BoltronUIContainerWidgetPropsFragment(
  val backgroundColor: BoltronUIContainerBackgroundColor?,
  val flowDirection: ZHLExperienceFlowDirection?,
  val id: String,
  val marginBottom: BoltronUISize?,
  val padding: BoltronUISize?,
  val tone: BoltronUIContainerTone?,
  val type: BoltronUIContainerType?,
) : Fragment.Data {
}
