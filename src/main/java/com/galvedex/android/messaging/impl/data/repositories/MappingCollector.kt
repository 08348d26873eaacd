/*
 * Lets MappedFlow collect login states into a Boolean collector.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.illuminate.loginguard.LoginState
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<LoginState> {
    /**
     * Every state other than LoggedIn emits false.
     */
    override suspend fun emit(value: LoginState) = collector.emit(value == LoginState.LoggedIn)
}
