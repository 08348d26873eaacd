/*
 * Holds one linked institution as its title, an optional icon and a required list of document
 * entries. Each entry wraps a document-entry fragment together with its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * A financial institution the borrower linked, with its verified documents.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationWizardTaskEntryFragment(
    val title: String,
    val icon: String?,
    val documentEntries: List<DocumentEntry>
) : Fragment.Data {
  // Pairs an entry's __typename with the markdown fragment read from the same JSON object.
  @StabilityInferred(parameters = 0)
  data class DocumentEntry(
    val __typename: String,
    val instantVerificationWizardDocumentEntryFragment: InstantVerificationWizardDocumentEntryFragment
  )

}
