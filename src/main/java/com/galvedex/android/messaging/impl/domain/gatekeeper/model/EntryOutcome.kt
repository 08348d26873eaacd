package com.galvedex.android.messaging.impl.domain.gatekeeper.model

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination

/**
 * The gatekeeper's decision for one entry into messaging: still loading, denied, proceed to a
 * destination, ask for an app upgrade, or show content (intro cards) before going on.
 */
sealed interface EntryOutcome {
  data object Loading : EntryOutcome

  data object Deny : EntryOutcome

  data class Proceed(val destination: MessagingDestination) : EntryOutcome

  data class ShowPreEntryContent(
    val content: PreEntryContent,
    val finalDestination: MessagingDestination,
  ) : EntryOutcome

  sealed interface ShowUpgrade : EntryOutcome {
    /** Upgrade is required before the user can proceed. */
    data class Force(val onUpgrade: () -> Unit) : ShowUpgrade {
      /**
       * Prints as "Force(...)" rather than the backticked class name.
       */
      override fun toString(): String = "Force(onUpgrade=$onUpgrade)"
    }

    /**
     * The user may be prompted to upgrade, but can skip it.
     *
     * @property onUpgrade Callback invoked when the user chooses to upgrade their membership.
     * @property onSkip Callback invoked when the user dismisses or declines the upgrade offer.
     */
    data class Suggest(
      val onUpgrade: () -> Unit,
      val onSkip: () -> Unit,
    ) : ShowUpgrade {
      /**
       * Prints as "Suggest(...)" rather than the backticked class name, showing both callbacks' own
       * toString.
       */
      override fun toString(): String = "Suggest(onUpgrade=$onUpgrade, onSkip=$onSkip)"
    }
  }
}
