package com.galvedex.android.messaging.impl.domain.gatekeeper.model

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence

/**
 * Content the user sees before entering messaging.
 */
sealed interface PreEntryContent {
  data class IntroCards(val sequence: IntroSequence) : PreEntryContent
}
