/*
 * Holds shared composable lambdas for the search results list: one draws a loading placeholder
 * card for each index, and two draw loose-height spacers for single list slots.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCardLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object ComposableSingletonsAgentFinderSearchResultsKt {
  /**
   * This logs once through ReaperInternal, when the object is first accessed and before any lambda
   * is read.
   */
  init {
    ReaperInternal.logMethodEntry(-3321260027067759288L)
  }

  // Placeholder card shown for each item while results are loading
  val lambda1558407816: @Composable LazyItemScope.(index: Int) -> Unit = {
    AgentDirectoryFinderCardLoadingState()
  }

  /**
   * Its receiver takes no index, so it fits a single item slot rather than an indexed one.
   */
  val lambda823095069: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Constellation.size.spacing.loose))
  }

  val lambda1838367973: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Constellation.size.spacing.loose))
  }
}
