/*
 * Forwards each saved-status value from the flow to the view model's handleSavedStatusUpdate,
 * unchanged and in arrival order.
 */
package com.galvedex.android.hdpentry.impl.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for property saved status.
 */
internal class SavedStatusCollector(private val viewModel: HdpComposeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.handleSavedStatusUpdate(value)
    }
}
