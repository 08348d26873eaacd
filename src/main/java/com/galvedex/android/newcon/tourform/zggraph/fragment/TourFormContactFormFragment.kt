package com.galvedex.android.newcon.tourform.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment TourFormContactFormFragment on PropertyLeadSubmitForm { inputFields { inputName value
 * defaultSubmitValue validationRegex isRequired } }
 */
data class TourFormContactFormFragment(
  val inputFields: List<InputField>,
) : Fragment.Data {
  data class InputField(
    val inputName: String,
    val value: String?,
    val defaultSubmitValue: String?,
    val validationRegex: String?,
    val isRequired: Boolean,
  )
}
