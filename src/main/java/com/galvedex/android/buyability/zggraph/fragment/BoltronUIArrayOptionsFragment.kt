package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

/**
 * Options of an array field; addAction and deleteAction are only read when addable or removable.
 */
data class BoltronUIArrayOptionsFragment(
  val id: String,
  val titleStyle: BoltronUITitleStyle?,
  val textStyle: BoltronUITextStyle?,
  val addable: Boolean?,
  val removable: Boolean?,
  val addAction: AddAction?,
  val deleteAction: DeleteAction?,
  val descriptionStyle: BoltronUITextStyle?,
  val size: BoltronUISize?,
) : Fragment.Data {

  /**
   * Pairs the object's __typename with the action fragment parsed from that same JSON object, so
   * the action's fields are reached through boltronUIActionFragment.
   */
  data class AddAction(
    val __typename: String,
    val boltronUIActionFragment: BoltronUIActionFragment,
  )

  /**
   * Has the same shape as AddAction, for the delete action. The two types are distinct but carry
   * the same fragment.
   */
  data class DeleteAction(
    val __typename: String,
    val boltronUIActionFragment: BoltronUIActionFragment,
  )
}
