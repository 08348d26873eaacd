/*
 * Holds checkbox options with a required id and nullable styles, size and option list. Each option
 * keeps its __typename beside the select-option fragment, which is parsed from the same JSON
 * object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

/**
 * selectOptions is read under the alias checkboxSelectOptions.
 */
data class BoltronUICheckboxOptionsFragment(
  val id: String,
  val titleStyle: BoltronUITitleStyle?,
  val textStyle: BoltronUITextStyle?,
  val checkboxSelectOptions: List<CheckboxSelectOption>?,
  val descriptionStyle: BoltronUITextStyle?,
  val size: BoltronUISize?,
) : Fragment.Data {

  data class CheckboxSelectOption(
    val __typename: String,
    val boltronUISelectOptionFragment: BoltronUISelectOptionFragment,
  )
}
