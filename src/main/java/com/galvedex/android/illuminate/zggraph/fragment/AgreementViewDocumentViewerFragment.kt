package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment AgreementViewDocumentViewerFragment on AgreementViewDocumentViewer { documentUrl }
 */
data class AgreementViewDocumentViewerFragment(
  val documentUrl: String?,
) : Executable.Data
