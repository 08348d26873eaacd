package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A link under a page's text and the bottom sheet it opens.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardExplanationFragment(
    val linkText: String,
    val headerText: String,
    val bodyText: String
) : Fragment.Data {
}
