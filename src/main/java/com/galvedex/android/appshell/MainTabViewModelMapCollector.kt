/*
 * Wraps a downstream collector so that each emitted map of tab type to count is forwarded as a map
 * of tab type to TabGleamData. Gleam text is read from the view model's provider at the moment of
 * each emission.
 */
package com.galvedex.android.appshell

import com.galvedex.android.appshell.gleam.TabGleamData
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit casts every value to a map of tab type to Int, so upstream must emit exactly that; a
 * non-map value throws ClassCastException.
 */
class MainTabViewModelMapCollector<T>(private val unsafeFlow: FlowCollector<Map<MainTabItem.Type, TabGleamData>>, private val model: MainTabViewModel) : FlowCollector<T> {
  // Turns the tab badge counts into gleam data; only the saved homes tab gets gleam text.
  override suspend fun emit(value: T) = unsafeFlow.emit(
          (value as Map<MainTabItem.Type, Int>).mapValues { (type, count) ->
              when (type) {
                  // provideGleamText runs on every emission, so a count of 3 yields
                  // TabGleamData(SAVED_HOMES, 3, current text).
                  MainTabItem.Type.SAVED_HOME -> TabGleamData(
                  type,
                  count,
                  model.savedHomesGleamProvider.provideGleamText()
              )
                  else -> TabGleamData(
                  type, count, ""
              )
          }
      }
  )
}
