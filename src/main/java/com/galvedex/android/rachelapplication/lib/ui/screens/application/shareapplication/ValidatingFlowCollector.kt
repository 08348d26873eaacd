/*
 * Turns a flow of states into a flow of validity flags by passing each check to the view model.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted ShareApplicationState to whether it passes validation.
class ValidatingFlowCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ShareApplicationViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emitted values must be ShareApplicationState instances; any other type throws
        // ClassCastException here.
        val state = value as ShareApplicationState
        collector.emit(viewModel.validateState(state))
    }
}
