/*
 * Forwards only ZhlFullscreenEvent values to the wrapped collector and silently drops every other
 * emission.
 */
package com.galvedex.android.appshell

import com.galvedex.android.eventing.ZhlFullscreenEvent
import kotlinx.coroutines.flow.FlowCollector

class TabBarViewModelFilterCollector<T>(private val unsafeFlow: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
      if (value is ZhlFullscreenEvent) unsafeFlow.emit(value)
  }
}
