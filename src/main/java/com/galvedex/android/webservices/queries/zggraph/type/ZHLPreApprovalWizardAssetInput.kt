/*
 * Wizard asset input: pageID is required, while the escape hatch and selected button id are left
 * out of the request while Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class ZHLPreApprovalWizardAssetInput(
  val escapeHatchParameters: Optional<ZHLPreApprovalWizardEscapeHatchInput?> = Optional.Absent,
  val pageID: ZHLPreApprovalWizardAssetPageID,
  val selectedButtonID: Optional<String?> = Optional.Absent,
)
