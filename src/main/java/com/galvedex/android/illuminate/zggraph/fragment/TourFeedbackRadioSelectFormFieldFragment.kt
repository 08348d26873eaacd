/*
 * A single-choice answer field of the tour feedback form (GraphQL fragment on TourViewRadioSelectFormField): its options, each a label, the value sent back and, for a free-text answer, a text area with its length limit and placeholder.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourFeedbackRadioSelectFormFieldFragment(
  val options: List<Option>?,
) : Executable.Data {

  data class Option(
    val label: Label?,
    val value: String?,
    val textarea: Textarea?,
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment,
  )

  data class Textarea(
    val maxLength: Int?,
    val placeholder: String?,
  )
}
