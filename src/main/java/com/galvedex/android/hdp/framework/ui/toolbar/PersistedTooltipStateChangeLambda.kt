package com.galvedex.android.hdp.framework.ui.toolbar

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that marks the tooltip state as persisted.
 */
internal class PersistedTooltipStateChangeLambda(
    private val persistedTooltipStateChange: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Ignores the scope and always passes true; this block never clears the flag.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    persistedTooltipStateChange.invoke(true)
  }
}
