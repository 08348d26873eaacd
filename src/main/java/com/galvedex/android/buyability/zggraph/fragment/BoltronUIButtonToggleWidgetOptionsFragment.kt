/*
 * Holds the parsed options of a button-toggle widget. Each list entry keeps its __typename
 * together with the select-option fragment read from the same JSON object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

/**
 * selectOptions is read under the alias buttonSelectOptions.
 */
data class BoltronUIButtonToggleWidgetOptionsFragment(
  val id: String,
  val titleStyle: BoltronUITitleStyle?,
  val textStyle: BoltronUITextStyle?,
  val conjoined: Boolean?,
  val buttonSelectOptions: List<ButtonSelectOption>?,
  val size: BoltronUISize?,
  val descriptionStyle: BoltronUITextStyle?,
) : Fragment.Data {

  /**
   * One entry of buttonSelectOptions, read by its own adapter with the two-pass scheme of
   * __typename scan and rewind.
   */
  data class ButtonSelectOption(
    val __typename: String,
    val boltronUISelectOptionFragment: BoltronUISelectOptionFragment,
  )
}
