/*
 * Pairs a service error with flags for showing a message, a banner, or both.
 */
package com.galvedex.android.copilot.chatclient.ui.event

import com.galvedex.android.copilot.chatclient.service.CopilotServiceError

data class ErrorState(
  val error: CopilotServiceError,
  val showMessage: Boolean,
  val showBanner: Boolean
)
