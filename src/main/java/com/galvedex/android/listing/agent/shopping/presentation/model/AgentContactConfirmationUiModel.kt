/*
 * Agent details for the contact confirmation; agentFirstName keeps the text before the first
 * space, or the whole name if it has none.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

data class AgentContactConfirmationUiModel(
  val agentName: String? = null,
  val agentUuid: String? = null,
  val agentPhotoUrl: String? = null,
  val isContactSuccessful: Boolean = true
) {
  val agentFirstName = agentName?.substringBefore(" ")
}
