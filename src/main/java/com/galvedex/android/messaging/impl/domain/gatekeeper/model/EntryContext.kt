package com.galvedex.android.messaging.impl.domain.gatekeeper.model

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint

/** All inputs needed for the gatekeeper to make a routing decision for a single entry. */
data class EntryContext(
  val destination: MessagingDestination,
  val userId: String,
  val eligibility: MessagingEligibility,

  private val entryPoint: MessagingEntryPoint?,
  val bypassMode: BypassMode,
)
