package com.galvedex.android.messaging.impl.domain.gatekeeper.model

/** Upgrade is required before the user can proceed. */
data class `EntryOutcome$ShowUpgrade$Force`(val onUpgrade: () -> Unit) : EntryOutcome {
  /**
   * Prints as "Force(...)" rather than the backticked class name.
   */
  override fun toString(): String = "Force(onUpgrade=$onUpgrade)"
}
