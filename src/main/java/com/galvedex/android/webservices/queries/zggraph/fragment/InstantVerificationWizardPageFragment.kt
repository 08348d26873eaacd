/*
 * Holds a wizard page as its __typename plus one field for each possible page type. The adapter
 * sets at most one of these fields, the one whose type name equals __typename, and leaves both
 * null for any other type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A wizard page: either a page without content (void) or an asset page with its template.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardPageFragment(
    val __typename: String,
    val onZHLPreApprovalVoidWizardPage: OnZHLPreApprovalVoidWizardPage?,
    val onZHLPreApprovalWizardAssetPage: OnZHLPreApprovalWizardAssetPage?
) : Fragment.Data {
  // Wraps the void-page fragment, which is read from the same JSON object as the page itself.
  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalVoidWizardPage(
    val __typename: String,
    val instantVerificationWizardVoidPageFragment: InstantVerificationWizardVoidPageFragment
  )

  @StabilityInferred(parameters = 0)
  data class OnZHLPreApprovalWizardAssetPage(
    val __typename: String,
    val instantVerificationWizardAssetPageFragment: InstantVerificationWizardAssetPageFragment
  )

}
