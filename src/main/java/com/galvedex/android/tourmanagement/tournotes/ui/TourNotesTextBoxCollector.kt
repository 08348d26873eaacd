package com.galvedex.android.tourmanagement.tournotes.ui

import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesTextBoxState
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is used to map a Flow of text changes to more complex [TourNotesTextBoxState] stream.
 * It merely forwards the [TourNotesTextBoxState] object received from [TourNotesViewModel.reduceTextBoxState]
 * function call.
 *
 * @param collector downstream collector receiving the mapped states
 * @param viewModel view model to invoke transformer function for
 */
class TourNotesTextBoxCollector<T>(
    private val collector: FlowCollector<TourNotesTextBoxState>,
    private val viewModel: TourNotesViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each incoming value makes exactly one reduceTextBoxState call, and the result is
        // forwarded unchanged; a null or non-String value throws here before anything is emitted.
        collector.emit(viewModel.reduceTextBoxState(value as String))
    }
}
