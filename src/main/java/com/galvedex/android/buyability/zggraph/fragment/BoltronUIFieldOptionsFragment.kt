package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

/**
 * Display options of a plain form field. rightDecorator is the text shown at the field's right edge.
 */
data class BoltronUIFieldOptionsFragment(
  val id: String,
  val titleStyle: BoltronUITitleStyle?,
  val textStyle: BoltronUITextStyle?,
  val size: BoltronUISize?,
  val rightDecorator: String?,
  val borderStyle: String?,
  val descriptionStyle: BoltronUITextStyle?,
) : Fragment.Data {
}
