/*
 * A checkbox answer field of the tour feedback form (GraphQL fragment on TourViewCheckboxFormField): its options, each a label and the value sent back.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourFeedbackCheckboxFormFieldFragment(
  val options: List<Option>?,
) : Executable.Data {

  data class Option(
    val label: Label?,
    val value: String?,
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment,
  )
}
