/*
 * Wraps a flow collector so that each emitted login state reaches the downstream collector as an
 * InboxTabEvent.LoginStateChanged event.
 */
package com.galvedex.android.inbox

import com.galvedex.android.illuminate.loginguard.LoginState
import kotlinx.coroutines.flow.FlowCollector

class InboxTabViewModelSpecialInlinedMap1_2<T>(private val unsafeFlow: FlowCollector<Any?>): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
      val loginState = value as LoginState
      val event = InboxTabEvent.LoginStateChanged(loginState)
      unsafeFlow.emit(event)
    }
  }
