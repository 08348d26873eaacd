package com.galvedex.android.messaging.impl.domain.gatekeeper.model

/**
 * The user may be prompted to upgrade, but can skip it.
 *
 * @property onUpgrade Callback invoked when the user chooses to upgrade their membership.
 * @property onSkip Callback invoked when the user dismisses or declines the upgrade offer.
 */
data class `EntryOutcome$ShowUpgrade$Suggest`(
  val onUpgrade: () -> Unit,
  val onSkip: () -> Unit,
) : EntryOutcome {
  /**
   * Prints as "Suggest(...)" rather than the backticked class name, showing both callbacks' own
   * toString.
   */
  override fun toString(): String = "Suggest(onUpgrade=$onUpgrade, onSkip=$onSkip)"
}
