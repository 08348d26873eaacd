/*
 * Models a toggle button group fragment: buttons is required while selectedButtonIDs may be null,
 * and each button pairs __typename with a button fragment read from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A group of toggle buttons and the ids of those selected.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationToggleButtonGroup(
    val buttons: List<Button>,
    val selectedButtonIDs: List<String>?
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class Button(
    val __typename: String,
    val instantVerificationButtonFragment: InstantVerificationButtonFragment
  )

}
