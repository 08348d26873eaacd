/*
 * Groups a dropdown's id, its style and size values and its option list into one value, which
 * BoltronUISelectWidgetOptionsFragmentImpl_ResponseAdapter builds; each option keeps the typename
 * it arrived with.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

/**
 * Options of a dropdown; each select option carries its own fragment.
 */
data class BoltronUISelectWidgetOptionsFragment(
  val id: String,
  val titleStyle: BoltronUITitleStyle?,
  val textStyle: BoltronUITextStyle?,
  val selectOptions: List<SelectOption>?,
  val size: BoltronUISize?,
  val descriptionStyle: BoltronUITextStyle?,
) : Fragment.Data {

  /**
   * Pairs the __typename read from an option object with the BoltronUISelectOptionFragment parsed
   * from that same object.
   */
  data class SelectOption(
    val __typename: String,
    val boltronUISelectOptionFragment: BoltronUISelectOptionFragment,
  )
}
