/*
 * Carries an optional escape hatch id, left out of the request while Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class ZHLPreApprovalWizardEscapeHatchInput(
  val escapeHatchID: Optional<String?> = Optional.Absent,
)
