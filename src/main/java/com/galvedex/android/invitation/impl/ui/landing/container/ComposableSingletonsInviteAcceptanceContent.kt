/*
 * Holds one shared lazy-list item lambda that adds a vertical gap.
 */
package com.galvedex.android.invitation.impl.ui.landing.container

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The spacer has no size of its own, so its height comes from padding alone: twice the tighter
 * spacing, once above and once below.
 */
object ComposableSingletonsInviteAcceptanceContent {
  // Vertical spacer item used in the invite acceptance list
  internal val `lambda-400643662`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter))
  }
}
