package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A template's section header: its name and icon.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardHeaderFragment(
    val name: String?,
    val icon: String?
) : Fragment.Data {
}
