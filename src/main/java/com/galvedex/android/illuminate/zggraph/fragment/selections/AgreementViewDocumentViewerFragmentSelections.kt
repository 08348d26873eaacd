/*
 * Declares that the agreement document viewer fragment selects one field, documentUrl, a nullable
 * string with no arguments or sub-selections.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of fragment AgreementViewDocumentViewerFragment on AgreementViewDocumentViewer.
 */
object AgreementViewDocumentViewerFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("documentUrl", GraphQLString.type)
      .build()
  )
}
