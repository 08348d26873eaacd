/*
 * Turns every LoginState emission into a Unit emission on the wrapped collector, so any login
 * change acts as a refresh trigger.
 */
package com.galvedex.android.inbox.data.trigger

import com.galvedex.android.illuminate.loginguard.LoginState

import kotlinx.coroutines.flow.FlowCollector

class LoginStateRefreshTriggerMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<LoginState> {

    override suspend fun emit(value: LoginState) {
        collector.emit(Unit)
    }
}
