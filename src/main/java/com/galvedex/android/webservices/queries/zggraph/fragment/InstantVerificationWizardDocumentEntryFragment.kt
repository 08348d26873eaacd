package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * One verified document (account) of an institution.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardDocumentEntryFragment(
    val markdown: String
) : Fragment.Data {
}
