package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A wizard page that carries no content, only the id of where the flow stands.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardVoidPageFragment(
    val pageID: ZHLPreApprovalWizardAssetPageID
) : Fragment.Data {
}
